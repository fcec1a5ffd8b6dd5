package app.news;

import android.os.Handler;
import android.os.Looper;

/**
 * Reads the device's advertising id off the main thread (TaskRunnable kind 5); results and errors
 * are posted to handler, and a result is handed to callback (TaskRunnable kind 6).
 */
public final class AdvertisingIdFetcher {
    public final Object handler = new Handler(Looper.getMainLooper());
    public Object callback;

    public AdvertisingIdFetcher(Object callback) {
        this.callback = callback;
    }
}
