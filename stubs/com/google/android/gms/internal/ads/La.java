// Stand-in (SDK not served here): Google Mobile Ads internal type; ad loader; ads never fill, so each load reports failure.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adloading.LoadCallback;

public class La {
    public La(Context context, int kind, Object data) {
    }

    /** Ads never fill here: the callback is told the load failed. */
    public void q(LoadCallback callback) {
        callback.onAdFailedToLoad("No fill");
    }
}
