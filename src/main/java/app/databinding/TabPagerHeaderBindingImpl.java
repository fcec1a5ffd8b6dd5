/*
 * Builds a TabPagerHeaderBinding from an inflated root view. m.f receives the root, the count 6
 * and viewIdMap, and five slots go to the superclass, with slot 0 becoming container. After the
 * super call, container's tag is cleared, h gets the root, and the dirty flag is set to 1 before g
 * runs. executeBindings later resets it to 0.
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

import com.google.android.material.tabs.TabLayout;

public final class TabPagerHeaderBindingImpl extends TabPagerHeaderBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The values 1 to 5 are the slots cast in the private constructor; the count 6 passed to
        // m.f includes slot 0.
        viewIdMap.put(2131362921, 1);
        viewIdMap.put(2131362549, 2);
        viewIdMap.put(2131362617, 3);
        viewIdMap.put(2131362262, 4);
        viewIdMap.put(2131362886, 5);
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

    public TabPagerHeaderBindingImpl(View _decorView) {
        this(_decorView, m.f(_decorView, 6, viewIdMap));
    }

    // Receives the mapped views so they can be passed to the super constructor.
    private TabPagerHeaderBindingImpl(View root, Object[] bindings) {
        // Slot indices run out of argument order: iconImage comes from 4, container from 0,
        // tabLayout from 2, titleText from 5 and viewPager from 1.
        super(root, (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[0], (TabLayout) bindings[2], (AppCompatTextView) bindings[5], (ViewPager2) bindings[1]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[3];
        // This must follow the super call that stores container; if slot 0 is null, it throws
        // NullPointerException.
        this.container.setTag(null);
        h(root);
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        g();
    }
}
