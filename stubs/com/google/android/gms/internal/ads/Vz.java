// Stand-in (SDK not served here): Google Mobile Ads internal type; stage providers.
package com.google.android.gms.internal.ads;

public final class Vz {
    public static final Object G = new Object();
    public static final Object H = new Object();
}
