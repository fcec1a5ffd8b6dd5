/*
 * Receives the result of the load that AppOpenManager.fetchAd starts, and stores a loaded ad on
 * the manager for the next foreground event. A failed load stores nothing, so appOpenAd stays null
 * and a later onMoveToForeground calls fetchAd again.
 */
package app.appopen;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager appOpenManager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override // AppOpenAd.AppOpenAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError adError) {
    }

    @Override // AppOpenAd.AppOpenAdLoadCallback
    public final void onAdLoaded(AppOpenAd ad) {
        this.appOpenManager.appOpenAd = ad;
    }
}
