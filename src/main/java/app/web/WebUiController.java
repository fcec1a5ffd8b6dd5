package app.web;

import android.app.Activity;
import android.net.http.SslError;
import android.os.Handler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.Toast;

/**
 * The dialogs and notices a web page can ask for. The defaults answer safely without asking:
 * alerts show as a toast, confirms, prompts, SSL errors and permission requests are refused.
 * delegate() is the controller to fall back on.
 */
public abstract class WebUiController {
    private static final WebUiController DEFAULT = new WebUiController() {
    };

    public WebUiController delegate() {
        return DEFAULT;
    }

    public void bindLayout(WebLayout layout, Activity activity) {
    }

    public void onUrlPrompt(String origin, Handler.Callback callback) {
    }

    public void onJsAlert(WebView webView, String url, String message) {
        Toast.makeText(webView.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void onJsConfirm(WebView webView, String url, String message, JsResult result) {
        result.cancel();
    }

    public void onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {
        result.cancel();
    }

    public void onMainFrameError(WebView view, int errorCode, String description, String failingUrl) {
    }

    public void onOpenPagePrompt(WebView webView, String url, Handler.Callback callback) {
    }

    public void onPermissionRequest(PermissionRequest request) {
        request.deny();
    }

    public void onPermissionsDenied(String permissionType, String action, String[] permissions) {
    }

    public void onCancelLoading() {
    }

    public void onLoading(String url) {
    }

    public void onSslError(WebView webView, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }
}
