// Stand-in (SDK not served here): Google Mobile Ads internal type; a success outcome
package com.google.android.gms.internal.ads;

/**
 * A successful outcome of kind kind with its value.
 */
public final class Wr {
    public final int kind;
    public final Object value;

    public Wr(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
