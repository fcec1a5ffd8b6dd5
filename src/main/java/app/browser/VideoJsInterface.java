/*
 * Receives video-list results from page JavaScript. A fetched list is posted to the main looper as
 * BridgeTaskRunnable mode 0 for parsing. A failure removes the page URL from KeyedCache, and
 * doesSupportM3U8 always answers true.
 */
package app.browser;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import app.utils.KeyedCache;

public final class VideoJsInterface {
    public final BrowserFragment browser;

    public VideoJsInterface(BrowserFragment browserFragment) {
        this.browser = browserFragment;
    }

    @JavascriptInterface
    public boolean doesSupportM3U8() {
        return true;
    }

    @JavascriptInterface
    public void log(String message) {
        Log.d("mavrel", "log ThVideoDownloadJs: " + message);
    }

    @JavascriptInterface
    public void onVideoListFailedToFetch(String url, String reason) {
        Log.d("mavrel", "onVideoListFailedToFetch ThVideoDownloadJs: " + url + " ====> " + reason);
        // An empty url leaves KeyedCache untouched after the log line.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        KeyedCache.removeKey(url);
    }

    @JavascriptInterface
    public void onVideoListFetched(String json) {
        Log.d("mavrel", "onVideoListFetched ThVideoDownloadJs: " + json);
        // The raw JSON is logged in full before being handed on.
        new Handler(Looper.getMainLooper()).post(new BridgeTaskRunnable(this, 0, json));
    }
}
