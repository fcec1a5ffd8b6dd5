// Stand-in (SDK not served here): Google Mobile Ads internal type; null check.
package com.google.android.gms.internal.ads;

public final class rr {
    public static void n(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
