/*
 * Handles button clicks in the home screen's dialogs, with mode choosing the action: 0 finishes
 * the home activity, 1 starts an app update check, and any other value runs the rating step. That
 * step reads updateRetryCount, which RatingStarsClickListener sets to the chosen star count, and
 * sends the user to the feedback screen or the store page.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivityFeedback;
import daldelin.videosaver.storysaver.activity.ActivityHome;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityHome home;
    public final Dialog dialog;

    public DialogClickListener(ActivityHome homeActivity, Dialog dialog, int mode) {
        this.mode = mode;
        this.home = homeActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ActivityHome homeActivity = this.home;
        Dialog dialog = this.dialog;
        switch (this.mode) {
            case 0:
                int i = ActivityHome.INITIAL_STATE;
                homeActivity.finish();
                dialog.dismiss();
                return;
            case 1:
                int j = ActivityHome.INITIAL_STATE;
                homeActivity.checkForAppUpdate();
                dialog.dismiss();
                return;
            default:
                int k = ActivityHome.INITIAL_STATE;
                try {
                    // A failed dismiss is only printed, so the rating step still goes on.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Counts up to 3 open feedback. For example, a four-star pick stores 4, fails this
                // test and goes on to set the preference flag and open the store page.
                if (homeActivity.updateRetryCount <= 3) {
                    Intent intent = new Intent(homeActivity, ActivityFeedback.class);
                    // 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT and 65536 is
                    // FLAG_ACTIVITY_NO_ANIMATION, so an existing feedback screen is brought
                    // forward without a transition.
                    intent.addFlags(131072);
                    intent.addFlags(65536);
                    homeActivity.startActivity(intent);
                    return;
                }
                ApplicationDownloader.prefsEditor.putBoolean("rateUsLakeLight", true).apply();
                Intent storeIntent = new Intent("android.intent.action.VIEW");
                storeIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=daldelin.videosaver.storysaver"));
                homeActivity.startActivity(storeIntent);
                return;
        }
    }

    /**
     * Fixes mode at 2, which lands in the default rating branch.
     */
    public DialogClickListener(Dialog dialog, ActivityHome homeActivity) {
        this.mode = 2;
        this.dialog = dialog;
        this.home = homeActivity;
    }
}
