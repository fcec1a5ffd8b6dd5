// Stand-in for Google Mobile Ads' MediationInterstitialAdapter (mediation adapter type).
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
