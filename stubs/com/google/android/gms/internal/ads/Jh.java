// Stand-in (SDK not served here): Google Mobile Ads internal type; ad-adapter show wrapper interface.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface Jh {
    void v(boolean z, Context context, sg activity) throws Ih;
}
