// Stand-in for Google Mobile Ads' MediationInterstitialListener: how a mediation adapter reports
// its interstitial's events to the SDK.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
    void onAdClosed(MediationInterstitialAdapter adapter);

    void onAdOpened(MediationInterstitialAdapter adapter);
}
