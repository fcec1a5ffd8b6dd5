// Stand-in (SDK not served here): remote service proxy; no service is bound here, events are dropped.
package remote;

import android.os.Bundle;
import android.os.RemoteException;

import client.ClientToken;

public class RemoteServiceProxy implements RemoteServiceInterface {
    /** No remote service runs here, so the event goes nowhere. */
    public void sendEvent(ClientToken token, String name, Bundle bundle) throws RemoteException {
    }
}
