/*
 * Holds a layout's root ConstraintLayout, TabLayout, title text view and ViewPager2 as final
 * fields. The constructor assigns each one once, in the order a subclass passes them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends m {
    /**
     * Assigned in the static block, so it is not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public TabPagerBinding2(View root, ConstraintLayout rootLayout, TabLayout tabLayout,
                              AppCompatTextView title, ViewPager2 pager) {
        super(0, root, null);
        mRootLayout = rootLayout;
        mTabLayout = tabLayout;
        mTitle = title;
        mPager = pager;
    }

    public final ConstraintLayout mRootLayout;

    public final TabLayout mTabLayout;

    public final AppCompatTextView mTitle;

    public final ViewPager2 mPager;

}
