// Stand-in (SDK not served here): Google Mobile Ads internal type; component graph holder.
package com.google.android.gms.internal.ads;

public class ce {
    public MB p;
    public Ud g;
    public MB d;
    public MB O;
}
