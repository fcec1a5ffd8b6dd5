// Stand-in (SDK not served here): Google Mobile Ads internal type; output prefix type.
package com.google.android.gms.internal.ads;

public class Hx {
    public static final Hx e = new Hx();
}
