// Stand-in (SDK not served here): Google Mobile Ads internal type; a switch with a fixed value.
package com.google.android.gms.internal.ads;

public final class d7_2 {
    public static final d7_2 j = new d7_2(Boolean.FALSE);
    public final Object value;

    public d7_2(Object value) {
        this.value = value;
    }

    public Object p() {
        return value;
    }
}
