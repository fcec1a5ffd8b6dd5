// Stand-in (SDK not served here): Google Mobile Ads internal type; HMAC parameters.
package com.google.android.gms.internal.ads;

public class Ix {
    public final int keySize;
    public final int tagSize;
    public final Hx variant;
    public final Gx hashType;

    public Ix(int keySize, int tagSize, Hx variant, Gx hashType) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
        this.hashType = hashType;
    }
}
