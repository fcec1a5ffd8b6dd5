/*
 * Handles the two clicks on the history screen, chosen by kind. Kind 0 passes the click to the
 * activity's back callback. Any other kind opens a dialog that can't be cancelled and wires its
 * two text views: one dismisses the dialog, the other dispatches back to the activity along with
 * the dialog.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivityHistory;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

public final class HistoryClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityHistory activity;

    public HistoryClickListener(ActivityHistory activityHistory, int i) {
        this.kind = i;
        this.activity = activityHistory;
    }

    @Override
    public final void onClick(View view) {
        ActivityHistory activityHistory = this.activity;
        switch (this.kind) {
            case 0:
                activityHistory.backCallback.handleOnBackPressed();
                break;
            default:
                int historyMode = ActivityHistory.DEFAULT_VALUE;
                Dialog dialog = new Dialog(activityHistory, 2132017455);
                dialog.setContentView(2131558487);
                Window window = dialog.getWindow();
                if (window != null) {
                    // The dialog is 90% of the screen width and -2 (WRAP_CONTENT) tall. For
                    // example, a 1080 px wide screen gives a width of 972 px.
                    window.setLayout((int) (activityHistory.getResources().getDisplayMetrics().widthPixels * 0.9d), -2);
                }
                // Outside touches and the back key do nothing, so the dialog closes only through
                // its two wired views.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
                ((AppCompatTextView) dialog.findViewById(2131362859)).setOnClickListener(new DialogDismissListener(dialog, 2));
                ((AppCompatTextView) dialog.findViewById(2131362908)).setOnClickListener(new DispatchClickListener(activityHistory, 1, dialog));
                break;
        }
    }
}
