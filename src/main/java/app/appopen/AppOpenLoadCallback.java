package app.appopen;

import L3.k_2;

import com.google.android.gms.internal.ads.b5_2;

public final class AppOpenLoadCallback extends N3.a_2 {
    public final AppOpenManager appOpenManager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    /**
     * Load errors are ignored; appOpenAd stays null, so the next foreground start calls fetchAd
     * again.
     */
    @Override // N3.a_2
    public final void p(k_2 adError) {
    }

    @Override // N3.a_2
    public final void q(Object obj) {
        // Storing the ad lets the next foreground start show it.
        b5_2 ad = (b5_2) obj;
        this.appOpenManager.appOpenAd = ad;
    }
}
