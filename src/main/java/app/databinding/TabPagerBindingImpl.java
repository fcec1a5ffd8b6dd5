/*
 * Builds a TabPagerBinding from an inflated root view. m.f receives the root, the count 6 and
 * viewIdMap. The private constructor stores four slots in the superclass and hands slot 1 to
 * IncludedLayoutBinding.bind when it is non-null. It then clears the tag of rootLayout. The dirty
 * flag is 1 after construction and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.layout.IncludedLayoutBinding;

public final class TabPagerBindingImpl extends TabPagerBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The values 1 to 5 match the slots read in the private constructor; slot 0, the root, has
        // no entry, and the count 6 covers slots 0 to 5.
        viewIdMap.put(2131362165, 1);
        viewIdMap.put(2131362624, 2);
        viewIdMap.put(2131362225, 3);
        viewIdMap.put(2131362567, 4);
        viewIdMap.put(2131362568, 5);
    }

    @Override // androidx.databinding.m
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.m
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public TabPagerBindingImpl(View _decorView) {
        this(_decorView, m.f(_decorView, 6, viewIdMap));
    }

    // Receives the mapped views so they can be passed to the super constructor.
    private TabPagerBindingImpl(View root, Object[] bindings) {
        // Slot order differs from argument order, so each index here must track its viewIdMap
        // value: 3 for leftImage, 0 for rootLayout, 4 for tabLayout and 5 for viewPager.
        super(root, (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[0], (TabLayout) bindings[4], (ViewPager2) bindings[5]);
        Object includedView = bindings[1];
        // A null slot 1 skips bind; a non-null one is cast to View before the call.
        if (includedView != null) {
            IncludedLayoutBinding.bind((View) includedView);
        }
        RelativeLayout relativeLayout = (RelativeLayout) bindings[2];
        // This reads the field stored by the super call, so it cannot move above it; a null slot 0
        // throws NullPointerException here.
        this.rootLayout.setTag(null);
        h(root);
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        g();
    }
}
