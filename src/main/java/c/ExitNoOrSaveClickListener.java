package c;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.dp_download.activities.Activity_LowQuality_DP;
import daldelin.videosaver.storysaver.dp_download.models.InstaUserModel;
import daldelin.videosaver.storysaver.dp_download.models.UserModel;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.container.AppContainer;

/**
 * Two roles, by kind. 0: "No" of the exit screen, which closes it and stays in the app. 2:
 * "Save" of the profile-picture screen, which queues the picture (the HD one when known) in the
 * app's downloads and records the account in table User of the instadp database.
 */
public final class ExitNoOrSaveClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ExitNoOrSaveClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (kind != 2) {
            activity.finish();
            return;
        }
        Activity_LowQuality_DP screen = (Activity_LowQuality_DP) activity;
        InstaUserModel user = screen.user;
        String url = user.getProfile_pic_url_hd() != null ? user.getProfile_pic_url_hd() : user.getProfile_pic_url();
        AppContainer.instance.add(url, AppContainer.MEDIA_IMAGE);
        screen.database.userDao().insert(UserModel.convert(user));
        Toast.makeText(activity, R.string.download_started, Toast.LENGTH_SHORT).show();
    }
}
