// Stand-in (SDK not served here): Google Play services (API client connection); combined connection
package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.k_2;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Joins a local and a remote connection into one. Play services is not reachable here, so it
 * never connects and its checks do nothing.
 */
public abstract class ConnectionHub {
    public final Lock lock = new ReentrantLock();
    public Bundle connectionHint;
    public ConnectionResult localResult;
    public ConnectionResult remoteResult;
    public boolean suspendPending;
    public k_2 callbacks;

    public static void checkState(ConnectionHub hub) {
    }

    public static void handleSuspension(ConnectionHub hub, int cause) {
    }
}
