/*
 * Login screen that loads the site's home page in a WebView with a desktop user agent and watches
 * for a sign-in. After each page finishes on one of that site's hosts, the page's cookie string is
 * stored under "FbCOOKIES_Id" through the shared preferences editor. A WebChromeClient treats the
 * first console message containing "c_user" as a sign-in: it writes LoginChecker's isLoggedIn
 * value as text under "login" in the package-named preferences, then finishes. Two background
 * threads run LoginStartTask and LoginWatcherTask with this activity.
 */
package daldelin.videosaver.storysaver.activity;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;

import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import listeners.LoginWatcherTask;
import listeners.LoginStartTask;

import login.LoginChecker;

public class MainLoginScreen extends AppCompatActivity {
    public WebView webView;
    public ProgressBar loadingBar;
    public int loginState;
    public Boolean loggedIn = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_login_screen);
        webView = new WebView(createConfigurationContext(new Configuration()));
        webView = (WebView) findViewById(R.id.webview);

        loadingBar = (ProgressBar) findViewById(R.id.progloading);
        loadingBar.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Sent in place of the WebView's default user agent string.
        webSettings.setUserAgentString("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/100.0.4896.60 Safari/537.36");
        // Keeps every link inside this WebView and captures cookies after each load; see
        // CookieWebViewClient.
        webView.setWebViewClient(new CookieWebViewClient());
        webView.loadUrl("https://www.facebook.com/");


        new Thread(new LoginStartTask(0, this)).start();
        //Check login status
        webView.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public final boolean onConsoleMessage(ConsoleMessage consoleMessage)
            {

                // loginState goes from 0 to 1 on the first match, so console messages that arrive
                // before the activity is gone skip this block.
                if (loginState == 0 && consoleMessage.message().contains("c_user"))
                {
                    loginState = 1;
                    LoginChecker loginChecker = new LoginChecker();
                    String isLoggedIn = loginChecker.isLoggedIn + "";
                    // Mode 0 is MODE_PRIVATE; commit writes synchronously, so the value is stored
                    // before finish() runs.
                    SharedPreferences.Editor logout = getSharedPreferences(getPackageName(), 0).edit();
                    logout.putString("login", isLoggedIn);
                    logout.commit();
                    finish();
                    loggedIn = false;
                }

                return super.onConsoleMessage(consoleMessage);
            }
        });

        new Thread(new LoginWatcherTask(2, this)).start();

    }


    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {

        // Only on API levels below 25 is the night setting left undefined in the override.
        if (Build.VERSION.SDK_INT < 25) {
            // Clear the night-mode bits of uiMode
            overrideConfiguration.uiMode &= ~Configuration.UI_MODE_NIGHT_MASK;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public final AssetManager getAssets() {
        // Routes asset lookups through getResources() instead of the base context.
        return getResources().getAssets();
    }

    /**
     * Matches the bare domain or any subdomain, ignoring case; a null url or one without a host
     * gives false. Example: host "m.facebook.com" is true, while "notfacebook.com" is false
     * because the suffix needs the leading dot.
     */
    private static boolean isFacebookUrl(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && (host.equalsIgnoreCase("facebook.com")
                || host.toLowerCase().endsWith(".facebook.com"));
    }

    @Override
    public final void onBackPressed() {
        // Walks back through the WebView's history before leaving the screen.
        if(webView.canGoBack())
            webView.goBack();
        else
            super.onBackPressed();
    }

    public final class CookieWebViewClient extends WebViewClient
    {
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Returning true after loading the URL here keeps navigation in this WebView instead
            // of handing it to another app.
            view.loadUrl(url);
            return true;
        }


        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public final void onPageFinished(WebView view, String url)
        {
            super.onPageFinished(view, url);

            // Cookies are read only for the site's own hosts and overwrite the stored value on
            // every such page finish; when none exist, getCookie returns null, and putString with
            // null removes the key.
            if (isFacebookUrl(url)) {
                CookieManager cookieManager = CookieManager.getInstance();
                String cookieSt = cookieManager.getCookie(url);
                ApplicationDownloader.prefsEditor.putString("FbCOOKIES_Id", cookieSt).commit();
            }
            // The spinner is hidden after every page finish, whatever the host.
            loadingBar.setVisibility(View.GONE);
        }
    }
}
