package app.web;

import android.webkit.WebView;

import app.dispatch.WebSettingsHolder;

/**
 * One browser tab's web page: its WebView and the settings that were applied to it.
 */
public final class TabHolder {
    public final WebViewHolder webViewHolder;
    public final WebSettingsHolder settingsHolder;

    public TabHolder(WebView webView, WebSettingsHolder settingsHolder) {
        this.webViewHolder = new WebViewHolder(webView);
        this.settingsHolder = settingsHolder;
    }

    public void goBack() {
        webViewHolder.webView.goBack();
    }
}
