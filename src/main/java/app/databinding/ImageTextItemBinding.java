/*
 * Concrete ImageTextBinding: mapBindings fills a six-entry slot array from the root view, the
 * image and title are passed up from slots 1 and 5, and the root ConstraintLayout in slot 0 has
 * its tag cleared before the root tag is set. dirtyFlags then follows the shared cycle: 1 after
 * construction, 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ImageTextItemBinding extends ImageTextBinding {

    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131362233, 1);
        viewIndexMap.put(2131362255, 2);
        viewIndexMap.put(2131362843, 3);
        viewIndexMap.put(2131362844, 4);
        viewIndexMap.put(2131362905, 5);
    }

    public ImageTextItemBinding(View view) {
        // Six slots are slot 0 plus indexes 1 to 5 from viewIndexMap; the count must exceed the
        // largest mapped index, or mapping would write past the array.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIndexMap));
    }

    private ImageTextItemBinding(View view, Object[] slots) {
        super(view, (AppCompatImageView) slots[1], (AppCompatTextView) slots[5]);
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
