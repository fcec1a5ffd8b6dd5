package app.dispatch;

import android.webkit.WebSettings;
import android.webkit.WebView;

import app.web.TabHolder;

/**
 * Applies a set of WebSettings to a WebView and keeps the settings it applied them to.
 */
public abstract class WebSettingsHolder {
    public final int kind;
    public WebSettings settings;

    protected WebSettingsHolder(int kind) {
        this.kind = kind;
    }

    /** Takes the WebView's settings as the ones to configure. */
    public void attach(WebView webView) {
        settings = webView.getSettings();
    }

    public abstract WebSettingsHolder configure(WebView webView);

    /** Called with the tab the settings now belong to. */
    public abstract void onTab(TabHolder tab);
}
