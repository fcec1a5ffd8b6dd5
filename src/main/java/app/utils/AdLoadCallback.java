/*
 * Stores a loaded interstitial in d_2.a. On a failed load it clears d_2.a and sets adDisabled to
 * false, which is the same reset AdDismissCallback does.
 */
package app.utils;

import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadCallback extends InterstitialAdLoadCallback {

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        com.bumptech.glide.d_2.a = null;
        ApplicationDownloader.appOpenManager.adDisabled = false;
    }
    @Override
    public final void onAdLoaded(InterstitialAd appOpenAd) {
        com.bumptech.glide.d_2.a = appOpenAd;
    }
}
