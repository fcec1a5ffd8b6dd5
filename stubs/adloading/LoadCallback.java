// Stand-in (SDK not served here): Google Mobile Ads ad-manager load callback; only the failure report is used.
package adloading;

public interface LoadCallback {
    void onAdFailedToLoad(String error);
}
