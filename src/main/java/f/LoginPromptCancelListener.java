package f;

import daldelin.videosaver.storysaver.dp_download.activities.Activity_Loading_DP;

import android.content.DialogInterface;

/**
 * "Cancel" of the login prompt: the search screen closes, since the search needs a login.
 */
public final class LoginPromptCancelListener implements DialogInterface.OnClickListener {
    public final Activity_Loading_DP activity;

    public LoginPromptCancelListener(Activity_Loading_DP activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
