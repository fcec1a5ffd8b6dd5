/*
 * Builds a FrameProgressBinding from an inflated root view. The public constructor passes the
 * root, a slot count and viewIdMap to m.f. The private constructor casts the slots of the returned
 * array and hands them to the superclass. dirtyFlags is 1 at the end of construction and drops to
 * 0 once executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;

public final class FrameProgressBindingImpl extends FrameProgressBinding {
    /**
     * The values 1 and 2 are the bindings slots that the private constructor casts to FrameLayout
     * and ProgressBar.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Java runs this initialiser after the superclass constructor returns, so the field reads 0
     * until then and -1 afterwards; the constructor body then sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131362166, 1);
        viewIdMap.put(2131362570, 2);
    }

    /**
     * Reads the flag under the same lock that executeBindings and the constructor write it with,
     * so the result reflects the latest write.
     */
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

    public FrameProgressBindingImpl(View _decorView) {
        // The count 3 is one more than the highest slot in viewIdMap (2), which covers slots 0 to
        // 2 as read by the private constructor.
        this(_decorView, m.f(_decorView, 3, viewIdMap));
    }

    // Receives the mapped views so they can be passed to the super constructor.
    private FrameProgressBindingImpl(View root, Object[] bindings) {
        super(root, (FrameLayout) bindings[1], (ProgressBar) bindings[2]);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // Dereferences slot 0 directly, so construction throws NullPointerException if that slot
        // is null.
        rootLayout.setTag(null);
        h(root);
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        g();
    }
}
