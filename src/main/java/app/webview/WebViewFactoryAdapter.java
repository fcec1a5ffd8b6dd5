package app.webview;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * The WebView provider factory of the installed WebView package: its supported features, a
 * provider per WebView and the statics.
 */
public interface WebViewFactoryAdapter {
    String[] getSupportedFeatures2();

    WebViewProviderBoundaryInterface createWebView(WebView webView);

    StaticsBoundaryInterface getStatics();
}
