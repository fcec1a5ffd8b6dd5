/*
 * Logs a debug message on every navigation and returns false, so the WebView loads the URL itself.
 */
package app.news;

import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class HubWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        CoreHandler.logMessage(Log.DEBUG, "iZooto", "WebViewClient: shouldOverrideUrlLoading");
        return false;
    }
}
