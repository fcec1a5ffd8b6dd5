/*
 * Builds a TabPagerBaseBinding from the nine-slot array that f returns for the root view and the
 * static id map. It casts seven slots into the base fields and binds the included layout in slot 1
 * when that slot is present. It then clears the tag on the root ConstraintLayout in slot 0, sets
 * the pending flag and calls g.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.layout.IncludedLayoutBinding;

public final class TabsScreenBinding extends TabPagerBaseBinding {

    public static final SparseIntArray sViewIdToIndex = new SparseIntArray();

    public long mDirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        // The first three entries match ItemCardBinding, and both classes pass slot 1 to
        // IncludedLayoutBinding.bind.
        sViewIdToIndex.put(2131362165, 1);
        sViewIdToIndex.put(2131362624, 2);
        sViewIdToIndex.put(2131362225, 3);
        sViewIdToIndex.put(2131362718, 4);
        sViewIdToIndex.put(2131362919, 5);
        sViewIdToIndex.put(2131362929, 6);
        sViewIdToIndex.put(2131362242, 7);
        sViewIdToIndex.put(2131362571, 8);
    }

    public TabsScreenBinding(final View view) {
        // Nine covers slots 0 to 8, the same count ItemCardBinding uses.
        this(view, androidx.databinding.m.f(view, 9, sViewIdToIndex));
    }

    private TabsScreenBinding(final View view, final Object[] bindings) {
        // Slot 5 is cast to a plain View, so a view of any type passes there. The other six casts
        // require those widget classes or their subclasses.
        super(view, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[7],
                (ConstraintLayout) bindings[0], (ProgressBar) bindings[8], (TabLayout) bindings[4],
                (View) bindings[5], (ViewPager2) bindings[6]);

        // binds the included layout, if present
        final Object invoker = bindings[1];
        // Without this check, a layout missing the included view would pass null to bind.
        if (invoker != null) {
            IncludedLayoutBinding.bind((View) invoker);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        h(view);
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
