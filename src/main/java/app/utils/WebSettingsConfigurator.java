/*
 * Sets up a WebView's settings from the host activity's SharedPreferences. configure attaches the
 * view first and then works on the inherited settings field. It enables file access, wide
 * viewport, zoom without on-screen controls, utf-8 and multiple windows, and lets media play
 * without a user gesture. It then picks a user agent and turns storage on or off from stored
 * preferences. Because configure returns this, calls can be chained.
 */
package app.utils;

import app.dispatch.WebSettingsHolder;

import android.content.SharedPreferences;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.web.TabHolder;

public final class WebSettingsConfigurator extends WebSettingsHolder {

    public final AppCompatActivity activity;

    public final SharedPreferences prefs;

    @Override
    public final void onTab(TabHolder tab) {}
    public WebSettingsConfigurator(AppCompatActivity hostActivity) {
        super(8);
        activity = hostActivity;
        // The preferences file name comes from a string resource, and mode 0 is
        // Context.MODE_PRIVATE.
        prefs = hostActivity.getSharedPreferences(
                hostActivity.getString(2131952088), 0);
    }
    @Override
    public final WebSettingsHolder configure(WebView webView) {
        this.attach(webView);
        ((WebSettings) settings).setAllowFileAccess(true);
        ((WebSettings) settings).setUseWideViewPort(true);
        ((WebSettings) settings).setLoadWithOverviewMode(true);
        ((WebSettings) settings).setSupportZoom(true);
        ((WebSettings) settings).setBuiltInZoomControls(true);
        ((WebSettings) settings).setDisplayZoomControls(false);
        ((WebSettings) settings).setNeedInitialFocus(true);
        ((WebSettings) settings).setDefaultTextEncodingName("utf-8");
        ((WebSettings) settings).setDefaultFontSize(16);
        ((WebSettings) settings).setSupportMultipleWindows(true);
        ((WebSettings) settings).setMediaPlaybackRequiresUserGesture(false);

        // The value is lowercased, so "iPhone" or "PC" still match below. The default and any
        // value not listed fall through to the mobile Android user agent.
        String lowerCase = prefs.getString(
                activity.getString(2131952096), "andorid").toLowerCase();
        // When this boolean preference is true it wins over the stored choice and forces the
        // desktop user agent, the same string that "pc" selects.
        if (prefs.getBoolean(activity.
                getString(2131952091), false))
            ((WebSettings) settings).setUserAgentString("Mozilla/5.0 (Macintosh; Intel Mac OS X 11_5_2) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/92.0.4515.159 Safari/537.36");
        else if (lowerCase.equals("iphone"))
            ((WebSettings) settings).setUserAgentString("Mozilla/5.0 (iPhone; CPU iPhone OS 14_7 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) CriOS/92.0.4515.90 Mobile/15E148 Safari/604.1");
        else if (lowerCase.equals("ipad"))
            ((WebSettings) settings).setUserAgentString("Mozilla/5.0 (iPad; CPU OS 14_7 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) CriOS/92.0.4515.90 Mobile/15E148 Safari/604.1");
        else if (lowerCase.equals("pc"))
            ((WebSettings) settings).setUserAgentString("Mozilla/5.0 (Macintosh; Intel Mac OS X 11_5_2) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/92.0.4515.159 Safari/537.36");
        else
            ((WebSettings) settings).setUserAgentString("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/92.0.4515.159 Mobile Safari/537.36");

        // If this preference is true, database and DOM storage are both turned off. It defaults to
        // false, which leaves both on.
        if (prefs.getBoolean(activity.
                getString(2131952092), false)) {
            ((WebSettings) settings).setDatabaseEnabled(false);
            ((WebSettings) settings).setDomStorageEnabled(false);
        } else {
            ((WebSettings) settings).setDatabaseEnabled(true);
            ((WebSettings) settings).setDomStorageEnabled(true);
        }
        return this;
    }
}
