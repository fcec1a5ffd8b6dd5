// Stand-in (SDK not served here): Google Mobile Ads internal type; graph node.
package com.google.android.gms.internal.ads;

public class Lb {
    public Lb(Object first, Object second, Object third, int kind) {
    }
}
