/*
 * Dismisses a dialog on click, with small variations picked by type. Types 1, 4, 5 and any value
 * outside 0 to 9 first add one to the shared static counter FormatUtils.pendingCount. Types 3 and
 * 9 dismiss only if the dialog is still showing, and they print any exception instead of
 * rethrowing it. The remaining types simply dismiss.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivityBookmark;
import daldelin.videosaver.storysaver.activity.ActivityCreation;
import daldelin.videosaver.storysaver.activity.ActivityHistory;
import daldelin.videosaver.storysaver.activity.ActivityHome;
import daldelin.videosaver.storysaver.activity.ActivityM;
import daldelin.videosaver.storysaver.activity.ActivityMyPhoto;
import daldelin.videosaver.storysaver.activity.ActivitySetting;

import android.app.Dialog;
import android.view.View;

import app.appopen.FormatUtils;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * This value selects the variant; 0, 2, 6, 7 and 8 behave identically.
     */
    public final int type;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.type) {
            case 0: {
                int tag = ActivityBookmark.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            }
            case 1: {
                int tag = ActivityCreation.DEFAULT_VALUE;
                // The counter goes up before the dismiss, so it changes even if dismissing fails.
                FormatUtils.pendingCount++;
                dialog.dismiss();
                return;
            }
            case 2: {
                int tag = ActivityHistory.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            }
            case 3: {
                int initialState = ActivityHome.INITIAL_STATE;
                try {
                    // The isShowing check skips a dialog that is already closed, and the catch
                    // keeps any failure during dismiss from propagating out of onClick.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 4: {
                int defaultTabIndex = ActivityM.defaultTabIndex;
                FormatUtils.pendingCount++;
                dialog.dismiss();
                return;
            }
            case 5: {
                int defaultValue = ActivityMyPhoto.defaultValue;
                FormatUtils.pendingCount++;
                dialog.dismiss();
                return;
            }
            case 6: {
                int flags = ActivitySetting.DEFAULT_FLAGS;
                dialog.dismiss();
                return;
            }
            case 7: {
                int flags = ActivitySetting.DEFAULT_FLAGS;
                dialog.dismiss();
                return;
            }
            case 8: {
                int flags = ActivitySetting.DEFAULT_FLAGS;
                dialog.dismiss();
                return;
            }
            case 9: {
                int flags = ActivitySetting.DEFAULT_FLAGS;
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            default:
                // Every type not listed above lands here, so an unexpected value still increments
                // the counter and dismisses.
                FormatUtils.pendingCount++;
                dialog.dismiss();
                return;
        }
    }
}
