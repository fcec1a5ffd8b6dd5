// Stand-in (SDK not served here): Google Mobile Ads internal type; provider set.
package com.google.android.gms.internal.ads;

import java.util.List;

public class TB {
    public static int c;
    public final List first;
    public final List second;

    public TB(List first, List second) {
        this.first = first;
        this.second = second;
    }
}
