// Stand-in (SDK not served here): Google Mobile Ads internal type; ordered stage map.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class PB {
    public static int b;
    public final Map stages;

    public PB(Map stages) {
        this.stages = stages;
    }
}
