// Stand-in (SDK not served here): Google Mobile Ads internal type; a binder proxy
package com.google.android.gms.internal.ads;

import android.os.IBinder;

/**
 * A proxy for a remote interface: its descriptor and the binder it talks to.
 */
public class D4_2 {
    public String I;
    public IBinder y;
}
