// Stand-in (SDK not served here): Google Mobile Ads internal type; future callback (a = success, r = failure).
package com.google.android.gms.internal.ads;

public interface Su {
    void a(Object result);

    void r(Throwable error);
}
