/*
 * Builds a list item binding by passing the root, a count of 5 and the slot table to m.f, then
 * casting the entries of the returned array into ItemBindingBase's four fields. The constructor
 * then clears the tag on index 0, calls h, sets the dirty flags to 1 under the lock and calls g.
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemBinding extends ItemBindingBase {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362216, 1);
        sViewsWithIds.put(2131361899, 2);
        sViewsWithIds.put(2131362763, 3);
        sViewsWithIds.put(2131362236, 4);
    }

    public ItemBinding(View root) {
        this(root, androidx.databinding.m.f(root, 5, sViewsWithIds));
    }

    private ItemBinding(View root, Object[] views) {
        // Arguments follow the base class's parameter order, not index order: title is index 2,
        // image 1, icon 4 and subtitle 3. A view of another type at any of these indices makes the
        // cast throw ClassCastException.
        super(root, (AppCompatTextView) views[2], (RoundedImageView) views[1], (AppCompatImageView) views[4], (AppCompatTextView) views[3]);
        ((ConstraintLayout) views[0]).setTag(null);
        h(root);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        g();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
