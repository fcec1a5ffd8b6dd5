// Stand-in (SDK not served here): Google Play services (API client connection); connection result listener
package app.connection;

import com.google.android.gms.common.ConnectionResult;

/**
 * Told the result of a connection attempt.
 */
public interface FailureListener {
    void onConnectionResult(ConnectionResult result);
}
