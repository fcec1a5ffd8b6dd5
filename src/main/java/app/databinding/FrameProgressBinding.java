/*
 * Holds a layout's FrameLayout and ProgressBar as final public fields, each set once in the
 * constructor; FrameProgressBindingImpl fills them from slots 1 and 2 of its bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.m;

public abstract class FrameProgressBinding extends m {
    public static final int BINDING_VERSION = 0;

    public final FrameLayout container;
    public final ProgressBar progressBar;

    public FrameProgressBinding(View _decorView, FrameLayout container, ProgressBar progressBar) {
        super(0, _decorView, null);
        this.container = container;
        this.progressBar = progressBar;
    }
}
