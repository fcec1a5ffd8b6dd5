// Stand-in (SDK not served here): Google Mobile Ads internal type; map factory.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;

public final class Ar {
    public static LinkedHashMap E(int expectedSize) {
        return new LinkedHashMap(expectedSize);
    }
}
