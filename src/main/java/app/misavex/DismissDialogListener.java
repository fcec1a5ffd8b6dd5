/*
 * Closes the dialog whose button was clicked: kind 0 cancels it, which also runs any cancel
 * listener before dismissing, while every other kind only dismisses it.
 */
package app.misavex;

import daldelin.videosaver.storysaver.dpcreater.ActivityMisaVex;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    /**
     * Set by the creator; only 0 behaves differently from the rest.
     */
    public final int kind;

    public DismissDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                int i2 = ActivityMisaVex.REQUEST_CODE;
                dialogInterface.cancel();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
