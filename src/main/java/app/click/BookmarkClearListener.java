/*
 * Handles two click actions on the bookmark screen, chosen by the type given at construction. Type
 * 0 forwards to the activity's back-press callback. Any other type opens a confirmation dialog:
 * its confirm button hands the same activity to DispatchClickListener type 0, and its cancel
 * button only dismisses the dialog.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivityBookmark;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

public final class BookmarkClearListener implements View.OnClickListener {
    /**
     * 0 means back navigation; every other value shows the clear dialog.
     */
    public final int type;
    public final ActivityBookmark activity;

    public BookmarkClearListener(ActivityBookmark activityBookmark, int type) {
        this.type = type;
        this.activity = activityBookmark;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityBookmark activityBookmark = this.activity;
        switch (this.type) {
            case 0:
                activityBookmark.backCallback.handleOnBackPressed();
                return;
            default:
                int tag = ActivityBookmark.DEFAULT_VALUE;
                // Asks for confirmation before all bookmarks are cleared
                Dialog dialog = new Dialog(activityBookmark, 2132017455);
                dialog.setContentView(2131558487);
                Window window = dialog.getWindow();
                if (window != null) {
                    // The dialog takes 90% of the screen width, for example 972 px on a 1080 px
                    // display, and -2 (WRAP_CONTENT) height.
                    window.setLayout((int) (activityBookmark.getResources().getDisplayMetrics().widthPixels * 0.9d), -2);
                }
                dialog.setCanceledOnTouchOutside(false);
                // Neither a back press nor an outside touch closes the dialog, so only its two
                // buttons can end it.
                dialog.setCancelable(false);
                dialog.show();
                ((AppCompatTextView) dialog.findViewById(2131362898)).setText(activityBookmark.getString(2131951769));
                ((AppCompatTextView) dialog.findViewById(2131362855)).setText(activityBookmark.getString(2131951770));
                ((AppCompatTextView) dialog.findViewById(2131362859)).setOnClickListener(new DialogDismissListener(dialog, 0));
                ((AppCompatTextView) dialog.findViewById(2131362908)).setOnClickListener(new DispatchClickListener(activityBookmark, 0, dialog));
                return;
        }
    }
}
