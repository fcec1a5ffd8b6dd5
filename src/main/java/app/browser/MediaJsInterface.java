/*
 * The object page JavaScript calls about detected media, clipboard and logins. onMediaDetected
 * posts MediaDownloadTask mode 1 to the main looper for parsing, and copyToClipBoard posts mode 0.
 * Clipboard clearing, login success and startDetect post BridgeActionRunnable. The other methods
 * return constants, log, or check whether selfFragment is set.
 */
package app.browser;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;

public final class MediaJsInterface {

    public final BrowserFragment browser;

    public MediaJsInterface(BrowserFragment browserFragment) {
        this.browser = browserFragment;
    }

    @JavascriptInterface
    public void clearClientClipboardContent() {
        Log.d("mavrel", "clearClientClipboardContent ThMediaJsInterface: clearClientClipboardContent");
        // Mode 2 goes to BridgeActionRunnable's default branch.
        new Handler().post(new BridgeActionRunnable(this, 2));
    }

    @JavascriptInterface
    public void copyToClipBoard(String text) {
        Log.d("mavrel", "copyToClipBoard ThMediaJsInterface: " + text);
        // MediaDownloadTask mode 0 gets the text to copy.
        new Handler().post(new MediaDownloadTask(this, text, 0));
    }

    @JavascriptInterface
    public boolean dismissLoadingV1() {
        return true;
    }

    @JavascriptInterface
    public String getClientClipboardContent() {
        Log.d("mavrel", "getClientClipboardContent ThMediaJsInterface: getClientClipboardContent");
        // Returns null when selfFragment is set and an empty string when it is not.
        return this.browser.selfFragment != null ? null : "";
    }

    @JavascriptInterface
    public String getProductCode() {
        return "wdownloader";
    }

    @JavascriptInterface
    public int getWebViewType() {
        Log.d("mavrel", "getWebViewType ThMediaJsInterface: getWebViewType");
        return 1;
    }

    @JavascriptInterface
    public void loadUrlInBackgroundWebView(String url) {
        Log.d("mavrel", "loadUrlInBackgroundWebView ThMediaJsInterface: " + url);
    }

    @JavascriptInterface
    public void loadUrlInBackgroundWebViewWithHeaders(String url, String headers) {
        Log.d("mavrel", "loadUrlInBackgroundWebViewWithHeaders ThMediaJsInterface: " + url + "  ====> " + headers);
    }

    @JavascriptInterface
    public void log(String message) {
        Log.d("mavrel", "log ThMediaJsInterface: " + message);
    }

    @JavascriptInterface
    public void onError(String error) {
        if (this.browser.selfFragment != null) {
        }
    }

    @JavascriptInterface
    public void onEvent(String name, String value) {
    }

    @JavascriptInterface
    public void onLoginDetected(String site) {
        if (site != null) {
            // Any-case "instagram" is changed to "Instagram".
            if (site.equalsIgnoreCase("instagram")) {
                site = "Instagram";
            }
            site.equalsIgnoreCase("facebook");
        }
        if (this.browser.selfFragment != null) {
        }
    }

    @JavascriptInterface
    public void onLoginSuccess() {
        new Handler().post(new BridgeActionRunnable(this, 1));
    }

    @JavascriptInterface
    public void onMediaDetected(String json) {
        // The main looper is given explicitly, so the JSON parsing in MediaDownloadTask runs on
        // the UI thread.
        new Handler(Looper.getMainLooper()).post(new MediaDownloadTask(this, json, 1));
    }

    @JavascriptInterface
    public void onSearchParentLink(String url) {
    }

    @JavascriptInterface
    public void requestUrlInClient(String url) {
        if (this.browser.selfFragment != null) {
        }
    }

    @JavascriptInterface
    public void showLoadingV1() {
        if (this.browser.selfFragment != null) {
        }
    }

    @JavascriptInterface
    public void startDetect(String url) {
        // The url goes to the BridgeActionRunnable constructor that sets mode 0.
        new Handler().post(new BridgeActionRunnable(this, url));
    }
}
