/*
 * Concrete CardItemBinding for a profile item: it maps the view tree into a thirteen-entry slot
 * array, passes six slots up as the card's frame, info container, image and three text views, and
 * clears the tag of the root ConstraintLayout in slot 0. The dirtyFlags field starts at -1; the
 * constructor sets it to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings returns whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ProfileItemBinding extends CardItemBinding {

    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131362659, 1);
        viewIndexMap.put(2131362828, 2);
        viewIndexMap.put(2131362898, 3);
        viewIndexMap.put(2131362020, 4);
        viewIndexMap.put(2131362287, 5);
        viewIndexMap.put(2131362873, 6);
        viewIndexMap.put(2131362827, 7);
        viewIndexMap.put(2131362012, 8);
        viewIndexMap.put(2131362370, 9);
        viewIndexMap.put(2131362351, 10);
        viewIndexMap.put(2131362349, 11);
        viewIndexMap.put(2131362166, 12);
    }

    public ProfileItemBinding(View view) {
        // Thirteen is slot 0 plus the twelve indexes in viewIndexMap; adding a map entry without
        // raising this count would index past the array.
        this(view, ViewDataBinding.mapBindings(null, view, 13, null, viewIndexMap));
    }

    private ProfileItemBinding(View view, Object[] slots) {
        super(view, (FrameLayout) slots[12], (LinearLayoutCompat) slots[10], (RoundedImageView) slots[1],
                (AppCompatTextView) slots[2], (AppCompatTextView) slots[6], (AppCompatTextView) slots[3]);
        ConstraintLayout root = (ConstraintLayout) slots[0];
        root.setTag(null);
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
