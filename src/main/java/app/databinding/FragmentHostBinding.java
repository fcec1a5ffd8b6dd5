/*
 * Concrete ConstraintPanelBinding: the public constructor maps the view tree into a two-slot
 * array, and the private one passes the root ConstraintLayout from slot 0 to the superclass,
 * clears its tag and sets the root tag. Construction then sets dirtyFlags to 1 and requests a
 * rebind; executeBindings resets it to 0, and hasPendingBindings returns whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class FragmentHostBinding extends ConstraintPanelBinding {

    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131362397, 1);
    }

    public FragmentHostBinding(View view) {
        // Two is slot 0 plus the single index 1 in viewIndexMap.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIndexMap));
    }

    private FragmentHostBinding(View view, Object[] slots) {
        super(view, (ConstraintLayout) slots[0]);
        ConstraintLayout host = (ConstraintLayout) slots[0];
        host.setTag(null);
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
