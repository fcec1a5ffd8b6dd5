/*
 * Builds a WebViewBinding from an inflated root view. m.f receives the root, the count 5 and
 * viewIdMap, and four slots go to the superclass, with slot 0 becoming webLayout. Slot 1 is cast
 * to ConstraintLayout but not stored. After webLayout's tag is cleared and h runs, the dirty flag
 * is set to 1 before g, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;

public final class WebViewBindingImpl extends WebViewBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The values 1 to 4 match the slots read in the private constructor, and the count 5
        // covers slots 0 to 4.
        viewIdMap.put(2131362018, 1);
        viewIdMap.put(2131362227, 2);
        viewIdMap.put(2131362935, 3);
        viewIdMap.put(2131362570, 4);
    }

    @Override // androidx.databinding.m
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.m
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public WebViewBindingImpl(View _decorView) {
        this(_decorView, m.f(_decorView, 5, viewIdMap));
    }

    // Receives the mapped views so they can be passed to the super constructor.
    private WebViewBindingImpl(View root, Object[] bindings) {
        // Each index must track its viewIdMap value: iconImage is 2, webLayout 0, progressBar 4
        // and webView 3; a view of the wrong type in any slot throws ClassCastException here.
        super(root, (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], (ProgressBar) bindings[4], (WebView) bindings[3]);
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[1];
        // This reads the field stored by the super call, so it must stay after it; a null slot 0
        // throws NullPointerException here.
        this.webLayout.setTag(null);
        h(root);
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        g();
    }
}
