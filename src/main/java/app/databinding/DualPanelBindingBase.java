/*
 * Keeps a two-panel layout's icon, title and subtitle text, left and right RelativeLayouts and a
 * divider as public final fields that the constructor fills once.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.m;

@SuppressWarnings({
  "unchecked",
  "RedundantSuppression"
})
public abstract class DualPanelBindingBase extends m {

  public static final int INITIAL_VALUE;
  static {
    INITIAL_VALUE = 0;
  }

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleView;

  public final RelativeLayout leftPanel;

  public final RelativeLayout rightPanel;

  public final AppCompatTextView subtitleView;

  // Typed as plain View, so any view class can serve as the divider.
  public final View divider;

  @SuppressWarnings("UnusedResource")
  public DualPanelBindingBase(final View _root,
      final AppCompatImageView iconView, final AppCompatTextView titleView,
      final RelativeLayout leftPanel, final RelativeLayout rightPanel,
      final AppCompatTextView subtitleView, final View divider) {
    super(0, _root, null);
    this.iconView = iconView;
    this.titleView = titleView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.subtitleView = subtitleView;
    // Each field takes its argument as given, so a null passed in stays null for the binding's
    // lifetime.
    this.divider = divider;
  }
}
