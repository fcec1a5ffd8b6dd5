// Stand-in (SDK not served here): Google Play services location (service client)
package com.google.android.gms.internal.location;

import android.os.DeadObjectException;

/**
 * A client of the location service; w gives its remote interface. No location service is
 * reachable here.
 */
public abstract class g_2 {
    public Object w() throws DeadObjectException {
        throw new DeadObjectException();
    }
}
