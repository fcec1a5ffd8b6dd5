package ads;

/**
 * Taps counted towards the next interstitial of the old-version screens. A screen shows one on
 * leaving once count reaches the "Admob_ad_count" preference, then starts the count over.
 */
public final class AdCounter {
    public static int count;

    private AdCounter() {
    }
}
