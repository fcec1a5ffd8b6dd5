// Stand-in (SDK not served here): Google Mobile Ads internal type; caching provider wrapper.
package com.google.android.gms.internal.ads;

public class MB {
    public final Object value;

    public MB(Object value) {
        this.value = value;
    }

    public static MB b(Object value) {
        return new MB(value);
    }
}
