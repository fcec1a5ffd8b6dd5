// Stand-in (SDK not served here): Google Play services API client connection state.
package gmsapi;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.e_2;
import com.google.android.gms.internal.location.r_2;

public interface ConnectionStep {
    void begin();

    void connect();

    boolean disconnect();

    r_2 enqueue(r_2 call);

    void onConnected(Bundle bundle);

    void onConnectionFailed(ConnectionResult connectionResult, e_2 api, boolean z);

    void onConnectionSuspended(int i);
}
