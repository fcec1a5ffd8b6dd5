/*
 * Dialog button handler that closes the dialog and opens this app's details page in system
 * settings, launched from an ActivityMisaVex or a BrowserFragment depending on kind.
 */
package app.misavex;

import daldelin.videosaver.storysaver.dpcreater.ActivityMisaVex;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.browser.BrowserFragment;

/**
 * Kind 0 expects an ActivityMisaVex target; any other kind expects a BrowserFragment. A
 * mismatched target fails the cast.
 */
public final class SettingsOpenListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;

    public SettingsOpenListener(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                int i2 = ActivityMisaVex.REQUEST_CODE;
                // cancel rather than dismiss, so any cancel listener on the dialog also runs
                // before the settings page opens.
                dialogInterface.cancel();
                ActivityMisaVex activityMisaVex = (ActivityMisaVex) obj;
                // Open this app's system settings page
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activityMisaVex.getPackageName(), null));
                // Request code 101 lets the activity recognise the return from settings in its
                // result callback.
                activityMisaVex.startActivityForResult(intent, 101);
                return;
            default:
                BrowserFragment browserFragment = (BrowserFragment) obj;
                dialogInterface.dismiss();
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package name comes from the fragment's hostActivity, while the launch goes
                // through the fragment itself, with no result expected.
                intent2.setData(Uri.fromParts("package", browserFragment.hostActivity.getPackageName(), null));
                browserFragment.startActivity(intent2);
                return;
        }
    }
}
