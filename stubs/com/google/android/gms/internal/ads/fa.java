// Stand-in (SDK not served here): Google Mobile Ads internal type; mediation adapter; ads never fill, so nothing is ever shown through it.
package com.google.android.gms.internal.ads;

import handle.ContextHandle;

public interface fa {
    boolean e0(ContextHandle context) throws Exception;

    boolean m3(ContextHandle context) throws Exception;

    boolean d1(ContextHandle context) throws Exception;
}
