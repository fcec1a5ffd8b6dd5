package login;

import android.webkit.CookieManager;

/**
 * Whether the web view holds a Facebook login: its cookies for facebook.com carry "c_user" (read
 * once, when made).
 */
public final class LoginChecker {
    public final boolean isLoggedIn;

    public LoginChecker() {
        String cookies = CookieManager.getInstance().getCookie("https://www.facebook.com/");
        isLoggedIn = cookies != null && cookies.contains("c_user=");
    }
}
