package app.click;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.databinding.WebViewBinding;

/**
 * Chrome client of the privacy screen: the progress bar follows the page load and hides at 100.
 */
public final class ChromeClientImpl extends WebChromeClient {
    public final WebViewBinding binding;

    public ChromeClientImpl(WebViewBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        this.binding.progressBar.setProgress(newProgress);
        this.binding.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
    }
}
