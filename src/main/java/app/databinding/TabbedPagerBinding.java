/*
 * Concrete TabScreenBindingBase for a tabbed screen: the view tree is mapped into a seven-entry
 * slot array, and slots 6, 2, 0, 3, 4 and 5 are passed up as a frame, an image, the root
 * ConstraintLayout, a TabLayout, a plain View and a ViewPager2. The inherited tabContainer then
 * has its tag cleared and the root tag is set, after which dirtyFlags becomes 1 and a rebind is
 * requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabbedPagerBinding extends TabScreenBindingBase {

    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131362018, 1);
        viewIndexMap.put(2131362228, 2);
        viewIndexMap.put(2131362714, 3);
        viewIndexMap.put(2131362920, 4);
        viewIndexMap.put(2131362932, 5);
        viewIndexMap.put(2131362166, 6);
    }

    public TabbedPagerBinding(View view) {
        // Seven is slot 0 plus the six indexes in viewIndexMap.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIndexMap));
    }

    private TabbedPagerBinding(View view, Object[] slots) {
        super(view, (FrameLayout) slots[6], (AppCompatImageView) slots[2], (ConstraintLayout) slots[0],
                (TabLayout) slots[3], (View) slots[4], (ViewPager2) slots[5]);
        ConstraintLayout host = (ConstraintLayout) slots[1];
        tabContainer.setTag(null);
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
