/*
 * Builds a progress binding by passing the root, a count of 3 and the slot table to m.f. The
 * private constructor takes the icon at index 1 and the progress bar at index 2, clears the tag on
 * the RelativeLayout at index 0 and sets the dirty flags to 1 before calling g.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

public final class ProgressBinding extends ProgressBindingBase {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Holds -1 only between field initialization and the constructor's assignment of 1.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362257, 1);
        sViewsWithIds.put(2131362571, 2);
    }

    public ProgressBinding(View root) {
        this(root, androidx.databinding.m.f(root, 3, sViewsWithIds));
    }

    private ProgressBinding(View root, Object[] views) {
        super(root, (AppCompatImageView) views[1], (ProgressBar) views[2]);
        ((RelativeLayout) views[0]).setTag(null);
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
