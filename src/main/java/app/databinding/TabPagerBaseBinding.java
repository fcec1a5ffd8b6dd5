/*
 * Keeps seven views as final fields set once from the constructor, among them a TabLayout, a
 * ViewPager2 and a plain View. TabsScreenBinding fills them from its slot array.
 */
package app.databinding;

import android.view.View;

public abstract class TabPagerBaseBinding extends androidx.databinding.m {

    /**
     * Fields are declared in a different order from the parameters, with divider first. Callers
     * must match the parameter position, which is sixth for divider, and TabsScreenBinding passes
     * slot 5 there.
     */
    public TabPagerBaseBinding(final View root, final androidx.appcompat.widget.AppCompatImageView imageFirst, final androidx.appcompat.widget.AppCompatImageView imageSecond, final androidx.constraintlayout.widget.ConstraintLayout container, final android.widget.ProgressBar progressBar, final com.google.android.material.tabs.TabLayout tabLayout, final android.view.View divider, final androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(0, root, null);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.container = container;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    public final android.view.View divider;
    public final androidx.appcompat.widget.AppCompatImageView imageFirst;
    public final androidx.appcompat.widget.AppCompatImageView imageSecond;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.ProgressBar progressBar;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public static final int NO_OFFSET = 0;
}
