/*
 * Governs navigation inside a popup WebView created by BrowserChromeClient, according to the popup
 * preference. Mode 1 asks the host activity to open the first requested URL in a new browser tab,
 * mode 2 shows a blocked notice, and other modes do nothing. Every path returns false, so the
 * popup WebView itself still loads the URL.
 */
package app.browser;

import daldelin.videosaver.storysaver.activity.ActivityM;

import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public final class PopupWebViewClient extends WebViewClient {
    public final int mode;
    public final BrowserChromeClient client;

    // Number of popup requests opened in a new tab
    public int handled = 0;

    public PopupWebViewClient(BrowserChromeClient client, int mode) {
        this.client = client;
        this.mode = mode;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

        // Only the first request is sent to a new tab; later redirects in the same popup skip the
        // switch. Mode 2 never increments handled, so each of its navigations shows the toast.
        if (handled == 0) {
            String targetUrl = request.getUrl().toString();
            BrowserFragment fragment = client.fragment;

            switch (mode) {
                case 2:
                    Toast.makeText(fragment.hostActivity, "Popup blocked", Toast.LENGTH_SHORT).show();
                    return false;
                case 1:
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "browser_fragment");
                    bundle.putString("action", "add_browser_fragment");
                    bundle.putString("url", targetUrl);
                    ((ActivityM) fragment.interactionListener).handleAction(bundle);
                    handled++;
                    break;
                default:
                    return false;
            }
        }

        request.getUrl().toString();
        return false;
    }

}
