/*
 * Completion listener for the mobile ads SDK's initialization, which UpdateResultHandler creates
 * with mode 0. Neither branch reads the InitializationStatus, and both return without further
 * work.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivityHome;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class StartupCallback implements OnInitializationCompleteListener {
    public final int mode;

    public StartupCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // The mode only chooses which static value is read before returning.
        switch (this.mode) {
            case 0:
                int initialState = ActivityHome.INITIAL_STATE;

                return;
            default:
                ApplicationDownloader app = ApplicationDownloader.instance;

                return;
        }
    }
}
