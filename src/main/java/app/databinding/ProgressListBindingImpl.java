/*
 * Fills ListBaseBinding from seven slots built with VIEW_IDS. Slots 3 and 5 become image views, 0
 * a ConstraintLayout, 6 a progress bar and 4 a RecyclerView. Slot 1 is bound as an included layout
 * when it is present. The constructor then clears the tag on the inherited container field and
 * sets the dirty flag, which executeBindings resets to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.IncludedLayoutBinding;

import daldelin.videosaver.storysaver.R;

public final class ProgressListBindingImpl extends ListBaseBinding {

    /**
     * The array is declared before its static block, so it exists when the puts run, and the
     * constructor's 7 is one more than the highest slot, 6.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.app_bar_map_layout, 1);
        VIEW_IDS.put(R.id.close_button, 2);
        VIEW_IDS.put(R.id.sync_button, 3);
        VIEW_IDS.put(R.id.map_layout, 4);
        VIEW_IDS.put(R.id.map_reset_button, 5);
        VIEW_IDS.put(R.id.map_size, 6);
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

    public ProgressListBindingImpl(View root) {
        // The layout's views are mapped once and handed to the main constructor.
        this(root, m.f(root, 7, VIEW_IDS));
    }

    private ProgressListBindingImpl(View root, Object[] binding) {
        super(root, (AppCompatImageView) binding[3],
                (AppCompatImageView) binding[5], (ConstraintLayout) binding[0],
                (ProgressBar) binding[6],
                (RecyclerView) binding[4]);
        View view1 = (View) binding[1];
        // Binds the included app bar layout.
        if (view1 != null) { IncludedLayoutBinding.bind(view1); }
        // This local shares its name with the inherited field, so the next line needs this. to
        // reach the field rather than the local.
        RelativeLayout container = (RelativeLayout) binding[2];
        this.container.setTag(null);
        h(root);
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        g();
    }
}
