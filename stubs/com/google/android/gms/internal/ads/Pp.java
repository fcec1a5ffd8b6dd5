// Stand-in (SDK not served here): Google Mobile Ads internal type; request pipeline stages.
package com.google.android.gms.internal.ads;

public enum Pp {
    GMS_SIGNALS,
    BUILD_URL,
    HTTP,
    PRE_PROCESS
}
