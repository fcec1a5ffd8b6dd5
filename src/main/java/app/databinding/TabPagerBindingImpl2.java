/*
 * Fills TabPagerBinding2 from four slots built with VIEW_IDS. Slot 0 becomes the root, 2 the tab
 * layout, 3 the title and 1 the pager. The constructor clears the root's tag and sets the dirty
 * flag, which hasPendingBindings reports until executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import daldelin.videosaver.storysaver.R;

public final class TabPagerBindingImpl2 extends TabPagerBinding2 {

    public TabPagerBindingImpl2(View root) {
        // The layout's views are mapped once and handed to the main constructor.
        this(root, m.f(root, 4, VIEW_IDS));
    }

    private TabPagerBindingImpl2(View root, Object[] binding) {
        // The base takes the pager last, so slot 1 is passed after slots 2 and 3, even though
        // VIEW_IDS lists it first.
        super(root, (ConstraintLayout) binding[0],
                (TabLayout) binding[2],
                (AppCompatTextView) binding[3],
                (ViewPager2) binding[1]);
        mRootLayout.setTag(null);
        h(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        g();
    }
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.tab_view_pager, 1);
        VIEW_IDS.put(R.id.tab_layout, 2);
        VIEW_IDS.put(R.id.title_name, 3);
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
