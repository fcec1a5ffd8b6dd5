/*
 * Fills RecyclerOnlyBinding from a two-slot array built with VIEW_IDS. The constructor casts slot
 * 1 to the RecyclerView and slot 0 to the ConstraintLayout root, clears the root's tag and marks
 * bindings as pending. executeBindings only resets the dirty flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;
import androidx.recyclerview.widget.RecyclerView;

import daldelin.videosaver.storysaver.R;

public final class RecyclerFrameBindingImpl extends RecyclerOnlyBinding {

    public RecyclerFrameBindingImpl(View root) {
        // The layout's views are mapped once and handed to the main constructor.
        this(root, m.f(root, 2, VIEW_IDS));
    }

    private RecyclerFrameBindingImpl(View root, Object[] binding) {
        super(root, (RecyclerView) binding[1]);
        ConstraintLayout frameLayout = (ConstraintLayout) binding[0];
        frameLayout.setTag(null);
        h(root);
        synchronized (this) {
            // The value is nonzero, so hasPendingBindings stays true until executeBindings runs,
            // and locking on this keeps the write and later reads consistent across threads.
            mDirtyFlags = 1L;
        }
        g();
    }
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.items_list, 1);
    }
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
