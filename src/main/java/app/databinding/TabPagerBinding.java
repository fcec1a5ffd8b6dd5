/*
 * Holds the views of a tabbed screen: an AppCompatImageView, the ConstraintLayout root, a
 * TabLayout and a ViewPager2, as final public fields set once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends m {
    public static final int BINDING_VERSION = 0;

    public final AppCompatImageView leftImage;
    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * TabPagerBindingImpl passes slot 3 as leftImage, slot 0 as rootLayout, slot 4 as tabLayout
     * and slot 5 as viewPager.
     */
    public TabPagerBinding(View _decorView, AppCompatImageView leftImage, ConstraintLayout rootLayout, TabLayout tabLayout, ViewPager2 viewPager) {
        super(0, _decorView, null);
        this.leftImage = leftImage;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
