/*
 * Keeps one tab's WebView in a final field; TabHolder creates it.
 */
package app.web;

import android.webkit.WebView;

/**
 * Holds a tab's WebView.
 */
public final class WebViewHolder {
    public final WebView webView;

    public WebViewHolder(WebView webView) {
        this.webView = webView;
    }
}
