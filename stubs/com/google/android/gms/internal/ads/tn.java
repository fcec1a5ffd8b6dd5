// Stand-in (SDK not served here): Google Mobile Ads internal type; graph node.
package com.google.android.gms.internal.ads;

public class tn {
    public tn(Object first, Object second, int kind) {
    }
}
