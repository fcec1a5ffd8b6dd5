/*
 * Builds an image binding from an inflated root. The public constructor passes the root, a count
 * of 4 and the slot table to m.f. The private constructor takes the rounded image at index 2 for
 * ImageBindingBase, clears the tag on index 0 and sets the dirty flags to 1 before calling g.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ImageBinding extends ImageBindingBase {

    public static final SparseIntArray sViewsWithIds;

    /**
     * The -1 initializer runs only after the superclass constructor returns, and the constructor
     * body later overwrites it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362290, 1);
        sViewsWithIds.put(2131362604, 2);
        sViewsWithIds.put(2131362291, 3);
    }

    public ImageBinding(View root) {
        // 4 is one more than the highest slot value, 3, which is also the highest index the
        // private constructor reads.
        this(root, androidx.databinding.m.f(root, 4, sViewsWithIds));
    }

    private ImageBinding(View root, Object[] views) {
        super(root, (RoundedImageView) views[2]);
        // Views without a field are still type-checked.
        AppCompatImageView imageAt1 = (AppCompatImageView) views[1];
        AppCompatImageView imageAt3 = (AppCompatImageView) views[3];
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
