// Stand-in (SDK not served here): Google Mobile Ads internal type; a remote flag with its default value.
package com.google.android.gms.internal.ads;

public class z6 {
    public final Object defaultValue;

    public z6(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
