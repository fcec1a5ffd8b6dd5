// Stand-in (SDK not served here): Google Play services (API client connection); base connection callbacks
package com.google.android.gms.common.internal;

/**
 * A service client's connection callbacks: h when connected, or a suspension.
 */
public interface b_2 {
    void h();

    void onConnectionSuspended(int cause);
}
