package f;

import daldelin.videosaver.storysaver.dp_download.activities.ActivityLoginAuth;
import daldelin.videosaver.storysaver.dp_download.activities.Activity_Loading_DP;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * "Login" of the login prompt: opens the login screen; its result (request 10) restarts the
 * search with the stored session (Activity_Loading_DP.onActivityResult).
 */
public final class LoginPromptLoginListener implements DialogInterface.OnClickListener {
    public final Activity_Loading_DP activity;

    public LoginPromptLoginListener(Activity_Loading_DP activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, ActivityLoginAuth.class);
        intent.putExtra("LogIn", true);
        activity.startActivityForResult(intent, 10);
    }
}
