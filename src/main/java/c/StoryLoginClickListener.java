package c;

import daldelin.videosaver.storysaver.activity.Activity_Instagram_Stories;
import daldelin.videosaver.storysaver.dp_download.activities.ActivityLoginAuth;

import android.content.Intent;
import android.view.View;

/**
 * Login icon of the story screen: opens the Instagram login; the screen reloads on its result
 * (request 100).
 */
public final class StoryLoginClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity_Instagram_Stories activity;

    public StoryLoginClickListener(int kind, Activity_Instagram_Stories activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /** Opens the login screen for request 100. */
    public static void openLogin(Activity_Instagram_Stories activity) {
        Intent intent = new Intent(activity, ActivityLoginAuth.class);
        intent.putExtra("LogIn", true);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public void onClick(View view) {
        openLogin(activity);
    }
}
