/*
 * Sends Google Mobile Ads full-screen callbacks to one of two receivers, chosen by which
 * constructor was used. For an AppOpenManager, dismissal clears the held ad and starts a new load
 * through fetchAd. Failure to show clears the ad without reloading, and showing sets isShowingAd
 * so onMoveToForeground will not show a second ad. For a MediationInterstitialListener, open and
 * close events are forwarded with the adapter, and failure to show is dropped.
 */
package app.appopen;

import android.util.Log;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class AdCallbackWrapper extends FullScreenContentCallback {
    // 0: app open ad callbacks, 1: mediation adapter callbacks.
    public final int kind;
    /**
     * Its type follows kind: an AppOpenManager for 0, a MediationInterstitialListener for 1.
     */
    public final Object target;
    // The mediation adapter whose events kind 1 reports; null for kind 0.
    public final AbstractAdViewAdapter adapter;

    public AdCallbackWrapper(AppOpenManager appOpenManager) {
        this.kind = 0;
        this.target = appOpenManager;
        this.adapter = null;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                try {
                    AppOpenManager appOpenManager = (AppOpenManager) this.target;
                    // The ad must be cleared before fetchAd, because fetchAd returns without
                    // loading while an ad is still held.
                    appOpenManager.appOpenAd = null;
                    appOpenManager.isShowingAd = false;
                    appOpenManager.fetchAd();
                } catch (Exception e) {
                    // Exceptions here are only logged, so a failed reload leaves appOpenAd null
                    // until a later foreground event calls fetchAd.
                    Log.d("AppOpenManager", "onAdDismissedFullScreenContent: " + e.getMessage());
                }
                return;
            // Any kind other than 0 takes the listener path.
            default:
                MediationInterstitialListener listener = (MediationInterstitialListener) this.target;
                listener.onAdClosed(this.adapter);
                return;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        switch (this.kind) {
            case 0:
                AppOpenManager appOpenManager = (AppOpenManager) this.target;
                // Unlike dismissal, no reload starts here; the next onMoveToForeground finds no ad
                // and calls fetchAd.
                appOpenManager.appOpenAd = null;
                appOpenManager.isShowingAd = false;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                ((AppOpenManager) this.target).isShowingAd = true;
                return;
            default:
                MediationInterstitialListener listener = (MediationInterstitialListener) this.target;
                listener.onAdOpened(this.adapter);
                return;
        }
    }

    public AdCallbackWrapper(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener listener) {
        this.kind = 1;
        this.target = listener;
        this.adapter = abstractAdViewAdapter;
    }
}
