// Stand-in (SDK not served here): Google Mobile Ads internal type; graph node.
package com.google.android.gms.internal.ads;

public class Uj {
    public final Object source;
    public final int kind;

    public Uj(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
