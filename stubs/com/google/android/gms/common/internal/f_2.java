// Stand-in (SDK not served here): Google Play services (API client connection); service client
package com.google.android.gms.common.internal;

/**
 * A client of a Play services service; w gives its remote interface. No service is reachable
 * here.
 */
public abstract class f_2 {
    public Object w() throws android.os.DeadObjectException {
        throw new android.os.DeadObjectException();
    }
}
