/*
 * Concrete ListFooterBinding: the view tree is mapped into a five-entry slot array, and the frame,
 * RecyclerView, title and divider come from slots 4, 3, 2 and 1 in the order ListFooterBinding's
 * constructor expects. The root ConstraintLayout in slot 0 has its tag cleared and the root tag is
 * set before dirtyFlags becomes 1 and a rebind is requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarSectionBinding extends ListFooterBinding {

    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131362914, 1);
        viewIndexMap.put(2131362845, 2);
        viewIndexMap.put(2131362588, 3);
        viewIndexMap.put(2131362166, 4);
    }

    public ToolbarSectionBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIndexMap));
    }

    private ToolbarSectionBinding(View view, Object[] slots) {
        super(view, (FrameLayout) slots[4], (RecyclerView) slots[3], (AppCompatTextView) slots[2],
                (View) slots[1]);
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
        // Same lock as the writers: 1 after construction gives true, 0 after executeBindings gives
        // false.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
