package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing only the root ConstraintLayout. Subclasses pass it in and supply the binding
 * methods.
 */
public abstract class ConstraintPanelBinding extends ViewDataBinding {

    public static final int defaultId;

    public final ConstraintLayout rootLayout;

    static {
        defaultId = 0;
    }

    public ConstraintPanelBinding(View view, ConstraintLayout rootLayout) {
        super(0, view, null);
        this.rootLayout = rootLayout;
    }
}
