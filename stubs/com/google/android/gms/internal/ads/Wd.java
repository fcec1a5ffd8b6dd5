// Stand-in (SDK not served here): Google Mobile Ads internal type; graph node.
package com.google.android.gms.internal.ads;

public class Wd {
    public Wd(Object first, Object second, int kind) {
    }
}
