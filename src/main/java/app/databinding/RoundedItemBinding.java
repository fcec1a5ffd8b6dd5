/*
 * Concrete GridScreenBindingBase for a rounded-image item: mapBindings fills a ten-entry slot
 * array, and eight slots are passed up as a frame, an image, three LinearLayoutCompat rows, a
 * RecyclerView and two text views. The root ConstraintLayout in slot 0 has its tag cleared.
 * dirtyFlags is set to 1 before a rebind is requested; executeBindings resets it to 0, and
 * hasPendingBindings tests for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedItemBinding extends GridScreenBindingBase {

    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131362286, 1);
        viewIndexMap.put(2131362828, 2);
        viewIndexMap.put(2131362898, 3);
        viewIndexMap.put(2131362586, 4);
        viewIndexMap.put(2131362012, 5);
        viewIndexMap.put(2131362370, 6);
        viewIndexMap.put(2131362351, 7);
        viewIndexMap.put(2131362349, 8);
        viewIndexMap.put(2131362166, 9);
    }

    public RoundedItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, viewIndexMap));
    }

    private RoundedItemBinding(View view, Object[] slots) {
        // The three LinearLayoutCompat arguments come from slots 8, 7 and 6 in that order;
        // reordering them still compiles but swaps which view each superclass field holds.
        super(view, (FrameLayout) slots[9], (RoundedImageView) slots[1], (LinearLayoutCompat) slots[8],
                (LinearLayoutCompat) slots[7], (LinearLayoutCompat) slots[6], (RecyclerView) slots[4],
                (AppCompatTextView) slots[2], (AppCompatTextView) slots[3]);
        ConstraintLayout host = (ConstraintLayout) slots[5];
        ((ConstraintLayout) slots[0]).setTag(null);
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
