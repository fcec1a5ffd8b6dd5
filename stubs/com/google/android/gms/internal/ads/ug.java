// Stand-in (SDK not served here): Google Mobile Ads internal type; ad event listener.
package com.google.android.gms.internal.ads;

public class ug {
    public void g() {
    }
}
