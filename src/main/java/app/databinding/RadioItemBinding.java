/*
 * Concrete ImageRowBindingBase that passes only the root view up, then maps the view tree into a
 * three-entry slot array to reach the root ConstraintLayout in slot 0 and clear its tag. It then
 * sets the root tag, sets dirtyFlags to 1 and requests a rebind; executeBindings clears the flag,
 * and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class RadioItemBinding extends ImageRowBindingBase {

    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131361986, 1);
        viewIndexMap.put(2131361987, 2);
    }

    public RadioItemBinding(View view) {
        super(0, view, null);
        Object[] slots = ViewDataBinding.mapBindings(null, view, 3, null, viewIndexMap);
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
