/*
 * Runs when the consent form closes or turns out not to be needed. It logs any form error, then,
 * if the consent information allows ad requests, starts the mobile ads SDK once for the home
 * activity.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivityHome;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.Arrays;

public final class UpdateResultHandler implements ConsentForm.OnConsentFormDismissedListener {
    public final ActivityHome home;

    public UpdateResultHandler(ActivityHome homeActivity) {
        this.home = homeActivity;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {

        ActivityHome homeActivity = this.home;
        if (error != null) {
            int i = ActivityHome.INITIAL_STATE;
            // An error is only logged, as its code and message, and the ad check below still runs.
            Log.w("TAG", String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(error.getErrorCode()), error.getMessage()}, 2)));
        }

        ConsentInformation consentInformation = homeActivity.adConsentManager;
        if (consentInformation != null && consentInformation.canRequestAds()) {
            // getAndSet(true) returns the earlier value, so only the first call that finds the
            // flag false initializes the SDK.
            if (!homeActivity.adRequested.getAndSet(true)) {
                StartupCallback callback = new StartupCallback(0);
                MobileAds.initialize(homeActivity, callback);
            }
        }
    }
}
