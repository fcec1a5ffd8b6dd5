// Stand-in (SDK not served here): Google Mobile Ads internal type; the ad flags, each at its default.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class E6_2 {
    public static final z6 La = new z6(Boolean.FALSE);
    public static final z6 n9 = new z6(Boolean.FALSE);
    public static final z6 o9 = new z6(Integer.valueOf(3));
    public static final z6 v1 = new z6(Boolean.FALSE);

    /** Flag set-up; flags keep their defaults here. */
    public static void a(Context context) {
    }
}
