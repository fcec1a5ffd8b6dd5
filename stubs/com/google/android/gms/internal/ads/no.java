// Stand-in (SDK not served here): Google Mobile Ads internal type; field provider over a billing object.
package com.google.android.gms.internal.ads;

public class no {
    public final int index;
    public final Object source;

    public no(int index, Object source) {
        this.index = index;
        this.source = source;
    }
}
