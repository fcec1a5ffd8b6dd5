/*
 * Runnable for small follow-up steps. Actions 0 and 1 each show a short toast from a different
 * string resource, and any other action starts a ShareTask built with 1 and the activity.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivityM;

import android.widget.Toast;

import sharing.ShareTask;
import app.utils.HostWhitelist;

import java.util.HashSet;

public final class ToastTask implements Runnable {
    public final ActivityM activity;
    public final int action;

    public ToastTask(ActivityM activityM, int action) {
        this.action = action;
        this.activity = activityM;
    }

    @Override
    public final void run() {
        ActivityM activity = this.activity;
        switch (this.action) {
            case 0:
                int i = ActivityM.defaultTabIndex;
                // Duration 0 is Toast.LENGTH_SHORT. Action 0 is the case BookmarkLookupTask posts
                // when the page is already bookmarked.
                Toast.makeText(activity, activity.getString(2131951697), 0).show();
                return;
            case 1:
                int i2 = ActivityM.defaultTabIndex;
                Toast.makeText(activity, activity.getString(2131951650), 0).show();
                return;
            default:
                int i3 = ActivityM.defaultTabIndex;
                HashSet hosts = HostWhitelist.trustedHosts;
                new ShareTask(1, activity).execute(new Void[0]);
                return;
        }
    }
}
