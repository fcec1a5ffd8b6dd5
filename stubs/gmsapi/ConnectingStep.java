// Stand-in (SDK not served here): Google Play services "connecting" state; Play services are absent, so it never connects.
package gmsapi;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.e_2;
import com.google.android.gms.internal.location.r_2;

import java.util.concurrent.locks.Lock;

public class ConnectingStep implements ConnectionStep {
    public final ClientConnection connection;

    public ConnectingStep(ClientConnection connection, Object settings, Object optionalApis, Object availability, Object clientBuilder, Lock lock, Object context) {
        this.connection = connection;
    }

    /** Play services are not present, so connecting never completes. */
    @Override
    public void begin() {
    }

    @Override
    public void connect() {
    }

    @Override
    public boolean disconnect() {
        return true;
    }

    @Override
    public r_2 enqueue(r_2 call) {
        return call;
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult, e_2 api, boolean z) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }
}
