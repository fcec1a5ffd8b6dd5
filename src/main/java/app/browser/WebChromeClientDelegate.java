/*
 * Plugs the browser fragment into the WebUiController hooks. Most callbacks, from layout binding
 * and JavaScript dialogs to permission, loading and SSL events, are passed unchanged to the object
 * returned by delegate(), which keeps its behaviour. A main-frame error is handled here instead,
 * by marking the fragment ready.
 */
package app.browser;

import android.app.Activity;
import android.net.http.SslError;
import android.os.Handler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import app.web.WebLayout;
import app.web.WebUiController;

public final class WebChromeClientDelegate extends WebUiController {
    public final BrowserFragment fragment;

    public WebChromeClientDelegate(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bindLayout(WebLayout layout, Activity activity) {
        delegate().bindLayout(layout, activity);
    }

    @Override
    public void onUrlPrompt(String origin, Handler.Callback callback) {
        delegate().onUrlPrompt(origin, callback);
    }

    @Override
    public void onJsAlert(WebView webView, String url, String message) {
        delegate().onJsAlert(webView, url, message);
    }

    @Override
    public void onJsConfirm(WebView webView, String url, String message, JsResult result) {
        delegate().onJsConfirm(webView, url, message, result);
    }

    @Override
    public void onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {
        delegate().onJsPrompt(webView, url, message, defaultValue, result);
    }

    @Override
    public void onMainFrameError(WebView view, int errorCode, String description, String failingUrl) {
        // The delegate's own handler for this event is not called; the fragment is only flagged
        // ready.
        fragment.isReady = true;
    }

    @Override
    public void onOpenPagePrompt(WebView webView, String url, Handler.Callback callback) {
        delegate().onOpenPagePrompt(webView, url, callback);
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // The PermissionRequest is passed on as is, so granting or denying it is up to the
        // delegate.
        delegate().onPermissionRequest(request);
    }

    @Override
    public void onPermissionsDenied(String permissionType, String action, String[] permissions) {
        delegate();
    }

    @Override
    public void onCancelLoading() {
        delegate().onCancelLoading();
    }

    @Override
    public void onLoading(String url) {
        delegate().onLoading(url);
    }

    @Override
    public void onSslError(WebView webView, SslErrorHandler handler, SslError error) {
        // The SslErrorHandler goes to the delegate untouched, so proceeding with or cancelling the
        // load is left entirely to it.
        delegate().onSslError(webView, handler, error);
    }
}
