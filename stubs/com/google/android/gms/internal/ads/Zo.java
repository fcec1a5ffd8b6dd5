// Stand-in (SDK not served here): Google Mobile Ads internal type; ad response.
package com.google.android.gms.internal.ads;

public class Zo {
    public int Y;
}
