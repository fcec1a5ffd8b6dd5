package tasks;

import android.util.Log;

import app.news.AdvertisingIdFetcher;

/** Reports a failed advertising-id read of fetcher; the id stays unknown. */
public final class AdIdErrorTask implements Runnable {
    public final AdvertisingIdFetcher fetcher;
    public final Exception error;

    public AdIdErrorTask(AdvertisingIdFetcher fetcher, Exception error) {
        this.fetcher = fetcher;
        this.error = error;
    }

    @Override
    public void run() {
        Log.w("iZooto", "advertising id not available: " + error);
    }
}
