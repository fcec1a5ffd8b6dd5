/*
 * Shows a hosted page in a WebView loaded from a fixed address, with JavaScript enabled and both a
 * page client and a chrome client built around the layout binding. Window insets go to the web
 * layout container. The header icon and the system back press are handed to listener objects, and
 * the back callback gets both the binding and this activity.
 */
package daldelin.videosaver.storysaver.activity;

import app.ui.menu.ActionClickListener;

import app.webclient.WebViewClientImpl;

import insets.InsetsListener;

import app.reflect.KotlinIntrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.WebView;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import app.click.ChromeClientImpl;
import app.click.PrivacyBackCallback;

import app.databinding.WebViewBinding;

public final class ActivityPrivacy extends AppCompatActivity {

    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        LayoutInflater layoutInflaterFrom = getLayoutInflater();
        int i = WebViewBinding.BINDING_VERSION;
        WebViewBinding webViewBinding = (WebViewBinding) DataBindingUtil.inflate(layoutInflaterFrom, 2131558446, null, false);
        // Throws if inflation returned null, so the binding is used below without further null
        // checks.
        KotlinIntrinsics.checkNotNullExpressionValue(webViewBinding, "inflate(...)");
        setContentView(webViewBinding.getRoot());
        InsetsListener configListener = new InsetsListener(24);
        ViewCompat.setOnApplyWindowInsetsListener(webViewBinding.webLayout, configListener);
        WebView webView = webViewBinding.webView;
        webView.loadUrl("https://sites.google.com/view/samplestudio/home");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClientImpl(1, webViewBinding));
        webView.setWebChromeClient(new ChromeClientImpl(webViewBinding));
        webViewBinding.iconImage.setOnClickListener(new ActionClickListener(9, this));
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        PrivacyBackCallback privacyBackCallback = new PrivacyBackCallback(webViewBinding, this);
        onBackPressedDispatcher.getClass();
        // Added without a lifecycle owner, so the callback stays registered with the dispatcher
        // instead of following the activity's start and stop.
        onBackPressedDispatcher.addCallback(privacyBackCallback);
    }

}
