package c;

import daldelin.videosaver.storysaver.activity.Activity_Instagram_Stories;

import android.view.View;

import util.SessionPrefs;

/**
 * Login row (with the switch) of the story screen. Logged out: opens the login. Logged in: logs
 * out, switches off, empties both lists and shows the login hint again.
 */
public final class StoryLoginRowClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity_Instagram_Stories activity;

    public StoryLoginRowClickListener(int kind, Activity_Instagram_Stories activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SessionPrefs session = SessionPrefs.getInstance(activity);
        if (!session.isLoggedIn()) {
            StoryLoginClickListener.openLogin(activity);
            return;
        }
        session.clear();
        activity.loginSwitch.setChecked(false);
        activity.storiesList.setAdapter(null);
        activity.userList.setAdapter(null);
        activity.loginIcon.setVisibility(View.VISIBLE);
        activity.loginLayout.setVisibility(View.VISIBLE);
    }
}
