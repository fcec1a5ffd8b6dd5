package daldelin.videosaver.storysaver.activity;

import Q1.ActionClickListener;

import R3.WebViewClientImpl;

import V5.ConfigListener;

import app.reflect.KotlinIntrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.click.ChromeClientImpl;
import app.click.PrivacyBackCallback;

import app.databinding.WebViewBinding;

import java.util.WeakHashMap;

import k0.ViewCompat;
import k0.ViewCompatApi21;

import z.EdgeToEdge;
import z.OnBackPressedDispatcher;

/**
 * Shows a web page in a WebView, with a back button and a back-press callback that work on the
 * same binding.
 */
public final class ActivityPrivacy extends AppCompatActivity {

    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        EdgeToEdge.enable(this, null, 3);
        super.onCreate(bundle);
        LayoutInflater layoutInflaterFrom = getLayoutInflater();
        int i = WebViewBinding.bindingInit;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        WebViewBinding webViewBinding = (WebViewBinding) ViewDataBinding.inflateInternal(layoutInflaterFrom, 2131558446, null, false, null);
        // Throws at once if inflation returned null. Every later binding access relies on this, so
        // none of them null-check.
        KotlinIntrinsics.checkNotNullExpressionValue(webViewBinding, "inflate(...)");
        setContentView(webViewBinding.getRoot());
        ConfigListener configListener = new ConfigListener(24);
        WeakHashMap weakHashMap = ViewCompat.animatorMap;
        // Edge-to-edge leaves the insets to this listener on rootLayout.
        ViewCompatApi21.setOnApplyWindowInsetsListener(webViewBinding.rootLayout, configListener);
        WebView webView = webViewBinding.webView;
        webView.loadUrl("https://sites.google.com/view/samplestudio/home");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClientImpl(1, webViewBinding));
        webView.setWebChromeClient(new ChromeClientImpl(webViewBinding));
        webViewBinding.iconImage.setOnClickListener(new ActionClickListener(9, this));
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        PrivacyBackCallback privacyBackCallback = new PrivacyBackCallback(webViewBinding, this);
        onBackPressedDispatcher.getClass();
        // Added without a lifecycle owner, so the callback stays registered for as long as the
        // dispatcher holds it.
        onBackPressedDispatcher.addCallback(privacyBackCallback);
    }

}
