/*
 * Concrete RecyclerPanelBinding2 for a list screen: the view tree is mapped into a six-entry slot
 * array, and the list, both images and the root container come from slots 4, 3, 5 and 0. The
 * included view in slot 1 gets its own binding through IncludedLayoutBinding.bind; then the
 * container's tag is cleared, the root tag is set, dirtyFlags is set to 1 and a rebind is
 * requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.IncludedLayoutBinding;

public final class RecyclerScreenBinding extends RecyclerPanelBinding2 {

    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131362165, 1);
        viewIndexMap.put(2131362624, 2);
        viewIndexMap.put(2131362225, 3);
        viewIndexMap.put(2131362187, 4);
        viewIndexMap.put(2131362242, 5);
    }

    public RecyclerScreenBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIndexMap));
    }

    private RecyclerScreenBinding(View view, Object[] slots) {
        super(view, (RecyclerView) slots[4], (AppCompatImageView) slots[3], (AppCompatImageView) slots[5],
                (ConstraintLayout) slots[0]);
        // Slot 1 can be null, so IncludedLayoutBinding.bind is called only when that view is present.
        View back = (View) slots[1];
        if (back != null) {
            IncludedLayoutBinding.bind(back);
        }
        // container is the inherited field filled from slot 0 by the super call, so this clears
        // the root ConstraintLayout's tag.
        container.setTag(null);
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
