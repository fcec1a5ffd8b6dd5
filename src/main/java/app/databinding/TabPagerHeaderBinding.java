/*
 * Holds the views of a tabbed screen with a header: an AppCompatImageView, a ConstraintLayout
 * container, a TabLayout, an AppCompatTextView and a ViewPager2, all as final public fields set
 * once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerHeaderBinding extends m {
    public static final int BINDING_VERSION = 0;

    public final AppCompatImageView iconImage;
    public final ConstraintLayout container;
    public final TabLayout tabLayout;
    public final AppCompatTextView titleText;
    public final ViewPager2 viewPager;

    /**
     * TabPagerHeaderBindingImpl passes slot 4 as iconImage, 0 as container, 2 as tabLayout, 5 as
     * titleText and 1 as viewPager, so the parameter order here must stay in step with those
     * casts.
     */
    public TabPagerHeaderBinding(View _decorView, AppCompatImageView iconImage, ConstraintLayout container, TabLayout tabLayout, AppCompatTextView titleText, ViewPager2 viewPager) {
        super(0, _decorView, null);
        this.iconImage = iconImage;
        this.container = container;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
