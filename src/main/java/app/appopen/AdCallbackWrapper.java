package app.appopen;

import B2.f_2;

import W3.i_2;

import Y3.j_2;

import android.os.RemoteException;
import android.util.Log;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.common.internal.t_2;
import com.google.android.gms.internal.ads.E9;
import com.google.android.gms.internal.ads.rp;

public final class AdCallbackWrapper extends f_2 {
    // 0: app open ad callbacks, 1: mediation adapter callbacks.
    public final int kind;
    public final Object target;

    public AdCallbackWrapper(AppOpenManager appOpenManager) {
        this.kind = 0;
        this.target = appOpenManager;
    }

    /**
     * After dismissal the shown ad is discarded and a new one is loaded right away, so the next
     * foreground start has one ready.
     */
    @Override
    public final void v() {
        switch (this.kind) {
            case 0:
                try {
                    AppOpenManager appOpenManager = (AppOpenManager) this.target;
                    appOpenManager.appOpenAd = null;
                    appOpenManager.isShowingAd = false;
                    appOpenManager.fetchAd();
                } catch (Exception e) {
                    // Failures here are only logged, so dismissal never propagates an exception.
                    Log.d("AppOpenManager", "onAdDismissedFullScreenContent: " + e.getMessage());
                }
                return;
            default:
                rp listener = (rp) ((j_2) this.target);
                listener.getClass();
                t_2.e("#008 Must be called on the main UI thread.");
                i_2.d("Adapter called onAdClosed.");
                try {
                    ((E9) listener.y).b();
                    return;
                } catch (RemoteException e2) {
                    // A RemoteException is logged and swallowed, and the close is not reported
                    // further.
                    i_2.k("#007 Could not call remote method.", e2);
                    return;
                }
        }
    }

    /**
     * A failed show clears the ad and the flag without reloading; the next foreground start sees
     * the null ad and calls fetchAd.
     */
    @Override
    public void w(L3.a_2 error) {
        switch (this.kind) {
            case 0:
                AppOpenManager appOpenManager = (AppOpenManager) this.target;
                appOpenManager.appOpenAd = null;
                appOpenManager.isShowingAd = false;
                return;
            default:
                return;
        }
    }

    /**
     * Marked as soon as the ad opens, so onMoveToForeground does not start a second ad over it.
     */
    @Override
    public final void y() {
        switch (this.kind) {
            case 0:
                ((AppOpenManager) this.target).isShowingAd = true;
                return;
            default:
                rp listener = (rp) ((j_2) this.target);
                listener.getClass();
                t_2.e("#008 Must be called on the main UI thread.");
                i_2.d("Adapter called onAdOpened.");
                try {
                    ((E9) listener.y).r();
                    return;
                } catch (RemoteException e) {
                    i_2.k("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    public AdCallbackWrapper(AbstractAdViewAdapter abstractAdViewAdapter, j_2 listener) {
        this.kind = 1;
        this.target = listener;
    }
}
