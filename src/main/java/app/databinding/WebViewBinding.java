/*
 * Holds the views of a web page screen: an AppCompatImageView, a ConstraintLayout, a ProgressBar
 * and a WebView, all as final public fields set once.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;

public abstract class WebViewBinding extends m {
    public static final int BINDING_VERSION = 0;

    public final AppCompatImageView iconImage;
    public final ConstraintLayout webLayout;
    public final ProgressBar progressBar;
    public final WebView webView;

    /**
     * WebViewBindingImpl passes slot 2 as iconImage, slot 0 as webLayout, slot 4 as progressBar
     * and slot 3 as webView.
     */
    public WebViewBinding(View _decorView, AppCompatImageView iconImage, ConstraintLayout webLayout, ProgressBar progressBar, WebView webView) {
        super(0, _decorView, null);
        this.iconImage = iconImage;
        this.webLayout = webLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
