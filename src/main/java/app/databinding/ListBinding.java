/*
 * Builds a list screen binding from the Object[] that m.f returns for the root, a count of 8 and
 * the slot table. The private constructor hands seven entries to ListBindingBase and casts the
 * eighth. It then clears the tag on rootLayout and sets the dirty flags to 1 before g runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding extends ListBindingBase {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362624, 1);
        sViewsWithIds.put(2131362225, 2);
        sViewsWithIds.put(2131362898, 3);
        sViewsWithIds.put(2131362188, 4);
        sViewsWithIds.put(2131362242, 5);
        sViewsWithIds.put(2131362571, 6);
        sViewsWithIds.put(2131362166, 7);
    }

    public ListBinding(View root) {
        this(root, androidx.databinding.m.f(root, 8, sViewsWithIds));
    }

    private ListBinding(View root, Object[] views) {
        // Index 0 becomes rootLayout, so the setTag call below acts on this same view. The other
        // entries map as container 7, recyclerView 4, backButton 2, closeButton 5, progressBar 6
        // and titleText 3.
        super(root, (FrameLayout) views[7], (RecyclerView) views[4], (AppCompatImageView) views[2], (AppCompatImageView) views[5], (ConstraintLayout) views[0], (ProgressBar) views[6], (AppCompatTextView) views[3]);
        // Views without a field are still type-checked.
        RelativeLayout layoutAt1 = (RelativeLayout) views[1];
        this.rootLayout.setTag(null);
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
