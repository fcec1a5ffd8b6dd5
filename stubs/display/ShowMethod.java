// Stand-in (SDK not served here): Google Mobile Ads format that picks the adapter show call.
package display;

public enum ShowMethod {
    UNKNOWN,
    INTERSTITIAL,
    REWARDED,
    BANNER,
    NATIVE,
    APP_OPEN
}
