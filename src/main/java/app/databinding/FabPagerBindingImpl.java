/*
 * Fills FabPagerBinding from an eight-slot array built with VIEW_IDS. Slot 0 becomes the root
 * layout, and slots 7, 3, 5, 4 and 6 become the button, image, two text views and pager. Slot 1 is
 * bound as an included layout when it is present. After the casts the constructor clears the
 * root's tag and sets the dirty flag, which executeBindings later resets to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.layout.IncludedLayoutBinding;

import daldelin.videosaver.storysaver.R;

public final class FabPagerBindingImpl extends FabPagerBinding {

    public FabPagerBindingImpl(View root) {
        // The layout's views are mapped once and handed to the main constructor.
        this(root, m.f(root, 8, VIEW_IDS));
    }

    private FabPagerBindingImpl(View root, Object[] binding) {
        super(root, (FloatingActionButton) binding[7],
                (AppCompatImageView) binding[3],
                (ConstraintLayout) binding[0],
                (AppCompatTextView) binding[5],
                (AppCompatTextView) binding[4],
                (ViewPager2) binding[6]);
        // When slot 1 is null the included layout is not bound, and when it is bound the result of
        // bind is not kept.
        View view1 = (View) binding[1];
        // Binds the included app bar layout.
        if (view1 != null) { IncludedLayoutBinding.bind(view1); }
        // The cast throws ClassCastException if slot 2 holds a view that is not a RelativeLayout,
        // while a null slot passes.
        RelativeLayout viewPagerPopupLayout = (RelativeLayout) binding[2];
        mRootLayout.setTag(null);
        h(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        g();
    }
    /**
     * Slot numbers here match the binding[] indexes used above, and the constructor's 8 is one
     * more than the highest slot, 7.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.app_bar_map_layout, 1);
        VIEW_IDS.put(R.id.close_button, 2);
        VIEW_IDS.put(R.id.sync_button, 3);
        VIEW_IDS.put(R.id.title_view, 4);
        VIEW_IDS.put(R.id.title_selected, 5);
        VIEW_IDS.put(R.id.view_pager, 6);
        VIEW_IDS.put(R.id.copy_button, 7);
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
