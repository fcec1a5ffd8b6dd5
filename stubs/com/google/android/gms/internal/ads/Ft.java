// Stand-in (SDK not served here): Google Mobile Ads internal type; item list with its empty instance.
package com.google.android.gms.internal.ads;

public class Ft extends pt {
    public static final pt K = new Ft();
}
