/*
 * Intercepts Back on the privacy screen: it steps back through the WebView history while there is
 * any, and closes the activity once the first page is reached.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivityPrivacy;

import app.databinding.WebViewBinding;

import androidx.activity.OnBackPressedCallback;

public final class PrivacyBackCallback extends OnBackPressedCallback {
    public final WebViewBinding binding;
    public final ActivityPrivacy activity;

    public PrivacyBackCallback(WebViewBinding binding, ActivityPrivacy activity) {
        // Passing true registers the callback enabled, so it takes Back from creation on.
        super(true);
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            activity.finish();
        }
    }
}
