// Stand-in (SDK not served here): Google Play services (API client connection); connection listener
package app.connection;

import android.os.Bundle;

/**
 * Told about a remote connection: a success with its hint, or a suspension.
 */
public interface ConnectionListener {
    void storeResultBundle(Bundle connectionHint);

    void onConnectionChanged(int cause);
}
