package app.webclient;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.browser.WebPageFragment;

import app.databinding.WebViewBinding;

/**
 * WebView client of the app's fixed-page web views; kind names the screen in target: 1 = the
 * privacy policy (target is its WebViewBinding), whose progress bar goes once the page has loaded;
 * 3 = a site page of the more-sites list (target is its WebPageFragment), whose progress bar shows
 * while a page loads.
 */
public final class WebViewClientImpl extends WebViewClient {
    public final int kind;
    public final Object target;

    public WebViewClientImpl(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (this.kind == 3) {
            ProgressBar progressBar = ((WebPageFragment) this.target).progressBar;
            if (progressBar != null) {
                progressBar.setVisibility(android.view.View.VISIBLE);
            }
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        switch (this.kind) {
            case 1:
                ((WebViewBinding) this.target).progressBar.setVisibility(android.view.View.GONE);
                return;
            case 3:
                ProgressBar progressBar = ((WebPageFragment) this.target).progressBar;
                if (progressBar != null) {
                    progressBar.setVisibility(android.view.View.GONE);
                }
                return;
            default:
                return;
        }
    }
}
