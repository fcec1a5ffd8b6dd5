// Stand-in (SDK not served here): Google Mobile Ads background ad-load runnable.
package support;

import android.content.Context;

import adloading.LoadCallback;
import adrequest.AdRequestInfo;

import com.google.android.gms.internal.ads.La;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Context context;
    public final AdRequestInfo adRequest;
    public final LoadCallback callback;

    public TaskRunnable(int kind, Context context, AdRequestInfo adRequest, LoadCallback callback, boolean flag) {
        this.kind = kind;
        this.context = context;
        this.adRequest = adRequest;
        this.callback = callback;
    }

    /** Starts the load off the calling thread; ads never fill, so the callback hears a failure. */
    @Override
    public void run() {
        new La(context, 0, adRequest.data).q(callback);
    }
}
