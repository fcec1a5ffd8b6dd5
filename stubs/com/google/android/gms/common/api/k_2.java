// Stand-in (SDK not served here): Google Play services (API client connection); connection callbacks
package com.google.android.gms.common.api;

import android.os.Bundle;

/**
 * Told when an API client connects or its connection is suspended.
 */
public interface k_2 {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
