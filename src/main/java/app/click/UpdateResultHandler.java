package app.click;

import S3.D0_2;

import daldelin.videosaver.storysaver.activity.ActivityHome;

import android.util.Log;

import java.util.Arrays;

public final class UpdateResultHandler {
    public final ActivityHome home;

    public UpdateResultHandler(ActivityHome homeActivity) {
        this.home = homeActivity;
    }

    /**
     * A non-null error is only logged under the tag "TAG". The consent check below runs either
     * way.
     */
    public final void onResult(O5.a_2 error) {

        ActivityHome homeActivity = this.home;
        if (error != null) {
            int i = ActivityHome.INITIAL_STATE;
            Log.w("TAG", String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(error.a), error.b}, 2)));
        }

        z4.I_2 consentInformation = homeActivity.adConsentManager;
        if (consentInformation != null && consentInformation.a()) {
            // getAndSet lets the initializer start at most once per adRequested flag, even if this
            // method runs repeatedly.
            if (!homeActivity.adRequested.getAndSet(true)) {
                StartupCallback callback = new StartupCallback(0);
                D0_2 initializer = D0_2.e();
                initializer.f(homeActivity, callback);
            }
        }
    }
}
