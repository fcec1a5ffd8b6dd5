/*
 * Fills FramePagerBinding from seven slots built with VIEW_IDS. Slot 6 becomes the frame layout, 2
 * the image, 0 the root, 5 the RecyclerView and 4 the title, while slots 1 and 3 are cast into
 * locals. The constructor then clears the root's tag and sets the dirty flag. executeBindings
 * clears that flag, and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;
import androidx.recyclerview.widget.RecyclerView;

import daldelin.videosaver.storysaver.R;

public final class FrameListBindingImpl extends FramePagerBinding {

    public FrameListBindingImpl(View root) {
        // The layout's views are mapped once and handed to the main constructor.
        this(root, m.f(root, 7, VIEW_IDS));
    }

    private FrameListBindingImpl(View root, Object[] binding) {
        super(root, (FrameLayout) binding[6],
                (AppCompatImageView) binding[2],
                (ConstraintLayout) binding[0],
                (RecyclerView) binding[5],
                (AppCompatTextView) binding[4]);
        // These casts throw ClassCastException when slot 1 or slot 3 holds a view of another type,
        // while a null slot passes the cast.
        ConstraintLayout headerLayout = (ConstraintLayout) binding[1];
        AppCompatTextView activityFileName = (AppCompatTextView) binding[3];
        mRootLayout.setTag(null);
        h(root);
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true, and this 1 stays until
            // executeBindings resets it to 0.
            mDirtyFlags = 1L;
        }
        g();
    }
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.app_bar_view_file_layout, 1);
        VIEW_IDS.put(R.id.directory_image, 2);
        VIEW_IDS.put(R.id.title_view, 3);
        VIEW_IDS.put(R.id.text_layout, 4);
        VIEW_IDS.put(R.id.paths_list, 5);
        VIEW_IDS.put(R.id.frame_container, 6);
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
