// Stand-in (SDK not served here): Google Play services API client.
package com.google.android.gms.common.api;

public interface c_2 {
    /** Disconnects the client. */
    void m();
}
