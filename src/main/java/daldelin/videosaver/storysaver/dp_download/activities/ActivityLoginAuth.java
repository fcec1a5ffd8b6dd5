package daldelin.videosaver.storysaver.dp_download.activities;

import daldelin.videosaver.storysaver.R;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import util.InstagramApi;
import util.SessionPrefs;

/**
 * Instagram login in a web view, for the profile-picture search (request 10) and the story
 * screen (request 100). Once a page leaves a "sessionid" cookie, the cookie string is stored as
 * preference "pull" (the search's session cookie) and its ds_user_id and sessionid in
 * SessionPrefs, and the screen closes with RESULT_OK. The login page is at the Instagram API's
 * address (InstagramApi.baseUrl()) + "accounts/login/".
 */
public class ActivityLoginAuth extends AppCompatActivity {
    public WebView webView;
    public ProgressBar loadingBar;
    public boolean done;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_auth);
        webView = findViewById(R.id.login_webview);
        loadingBar = findViewById(R.id.login_loading);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadingBar.setVisibility(View.GONE);
                checkSession(CookieManager.getInstance().getCookie(url));
            }
        });
        webView.loadUrl(InstagramApi.baseUrl() + "accounts/login/");
    }

    /** Stores the session of cookies and closes the screen, once they hold a session id. */
    public final void checkSession(String cookies) {
        String sessionId = cookieValue(cookies, "sessionid");
        if (done || sessionId.isEmpty()) {
            return;
        }
        done = true;
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("pull", cookies).apply();
        SessionPrefs session = SessionPrefs.getInstance(this);
        session.putString("user_id", cookieValue(cookies, "ds_user_id"));
        session.putString("session_id", sessionId);
        setResult(RESULT_OK);
        finish();
    }

    /** The value of cookie name in a "a=1; b=2" cookie string, or "" when it is not there. */
    public static String cookieValue(String cookies, String name) {
        if (cookies == null) {
            return "";
        }
        for (String part : cookies.split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals(name)) {
                return pair[1];
            }
        }
        return "";
    }

    @Override
    public final void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
