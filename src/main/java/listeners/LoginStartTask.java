package listeners;

import daldelin.videosaver.storysaver.activity.MainLoginScreen;

import android.webkit.CookieManager;

/**
 * Run once as the Facebook login opens (kind 0): lets the login's web view keep cookies, first-
 * and third-party, so the session cookie can be read afterwards.
 */
public final class LoginStartTask implements Runnable {
    public final int kind;
    public final MainLoginScreen activity;

    public LoginStartTask(int kind, MainLoginScreen activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setAcceptThirdPartyCookies(activity.webView, true);
        });
    }
}
