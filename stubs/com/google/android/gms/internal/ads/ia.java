// Stand-in (SDK not served here): Google Mobile Ads internal type; stage providers.
package com.google.android.gms.internal.ads;

public final class ia {
    public static final Object S = new Object();
    public static final Object T = new Object();
}
