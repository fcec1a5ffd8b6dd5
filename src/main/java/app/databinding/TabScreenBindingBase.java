/*
 * Keeps a tabbed screen's views as public final fields: a FrameLayout, an icon, a ConstraintLayout
 * tabContainer, a TabLayout, a divider and a ViewPager2 pager. The constructor passes 0, the root
 * and null to m, then stores each argument once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

@SuppressWarnings({
  "unchecked",
  "RedundantSuppression"
})
public abstract class TabScreenBindingBase extends m {

  public static final int INITIAL_VALUE;
  static {
    INITIAL_VALUE = 0;
  }

  public final FrameLayout frameLayout;

  public final AppCompatImageView iconView;

  public final ConstraintLayout tabContainer;

  public final TabLayout tabLayout;

  // Declared as View, so any view type is accepted for the divider.
  public final View divider;

  public final ViewPager2 pager;

  @SuppressWarnings("UnusedResource")
  public TabScreenBindingBase(final View _root,
      final FrameLayout frameLayout, final AppCompatImageView iconView,
      final ConstraintLayout tabContainer, final TabLayout tabLayout,
      final View divider, final ViewPager2 pager) {
    super(0, _root, null);
    this.frameLayout = frameLayout;
    this.iconView = iconView;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.divider = divider;
    // Assigned last, after the superclass constructor has returned; a null argument leaves the
    // field null for good.
    this.pager = pager;
  }
}
