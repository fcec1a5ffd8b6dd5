/*
 * Fills RecyclerImageBinding from three slots built with VIEW_IDS. Slot 1 becomes the image view,
 * slot 2 the RecyclerView and slot 0 the ConstraintLayout root, whose tag is cleared. The dirty
 * flag is set to 1 at construction and reset by executeBindings, which does nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;
import androidx.recyclerview.widget.RecyclerView;

import daldelin.videosaver.storysaver.R;

public final class RecyclerListBindingImpl extends RecyclerImageBinding {

    public RecyclerListBindingImpl(View root) {
        // The layout's views are mapped once and handed to the main constructor.
        this(root, m.f(root, 3, VIEW_IDS));
    }

    private RecyclerListBindingImpl(View root, Object[] binding) {
        // The base takes the image before the RecyclerView, so slot 1 is passed first even though
        // the base declares its fields the other way round.
        super(root, (AppCompatImageView) binding[1],
                (RecyclerView) binding[2]);
        ConstraintLayout cardLayout = (ConstraintLayout) binding[0];
        cardLayout.setTag(null);
        h(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        g();
    }
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.map_reset_button, 1);
        VIEW_IDS.put(R.id.gallery_images_list, 2);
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
