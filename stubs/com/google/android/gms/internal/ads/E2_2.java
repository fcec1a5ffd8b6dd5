// Stand-in (SDK not served here): Google Mobile Ads internal type; queued network request (its cache key, lock and completion listener).
package com.google.android.gms.internal.ads;

public class E2_2 {
    public final Object K = new Object();
    public Object Q;
    public String cacheKey = "";

    public String b() {
        return cacheKey;
    }

    public void d(String marker) {
    }
}
