package startup;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Start-up work that ApplicationDownloader.onCreate runs on a thread of its own, so it does not
 * hold up the main thread. Kind 0 initialises the Mobile Ads SDK; any other kind creates the
 * Firebase Analytics instance that the splash then logs to.
 */
public final class StartupTask implements Runnable {
    public final Application application;
    public final int kind;

    public StartupTask(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                MobileAds.initialize(application);
                return;
            default:
                FirebaseAnalytics.getInstance(application);
        }
    }
}
