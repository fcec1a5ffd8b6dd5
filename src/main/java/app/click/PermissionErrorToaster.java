package app.click;

import daldelin.videosaver.storysaver.activity.ActivityHome;

import android.widget.Toast;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/**
 * Shows a short toast on a Dexter request error. Both modes behave the same, and the error details
 * are not used. Mode 0 is the home screen's consent-update success listener.
 */
public final class PermissionErrorToaster implements PermissionRequestErrorListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int mode;
    public final ActivityHome home;

    public PermissionErrorToaster(ActivityHome homeActivity, int mode) {
        this.mode = mode;
        this.home = homeActivity;
    }

    /**
     * Consent info is up to date: shows the consent form if one is required, then
     * UpdateResultHandler starts the ads when they may be requested.
     */
    @Override
    public void onConsentInfoUpdateSuccess() {
        ActivityHome homeActivity = this.home;
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(homeActivity, new UpdateResultHandler(homeActivity));
    }

    @Override
    public void onError(DexterError error) {
        ActivityHome homeActivity = this.home;
        switch (this.mode) {
            case 1:
                int i = ActivityHome.INITIAL_STATE;
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(homeActivity, "Error occurred! ", 0).show();
                return;
            default:
                int j = ActivityHome.INITIAL_STATE;
                Toast.makeText(homeActivity, "Error occurred! ", 0).show();
                return;
        }
    }
}
