// Stand-in (SDK not served here): Google Mobile Ads internal type; immutable item list.
package com.google.android.gms.internal.ads;

public class pt {
    public static pt u(Ft items) {
        return items;
    }
}
