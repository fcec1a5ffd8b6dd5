/*
 * Keeps the five views of a complex row as public final fields that the constructor assigns from
 * its arguments; nothing else writes them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;

@SuppressWarnings({
  "unchecked",
  "RedundantSuppression"
})
public abstract class ComplexRowBindingBase extends m {

  public static final int INITIAL_VALUE;
  static {
    INITIAL_VALUE = 0;
  }

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView iconStart;

  public final AppCompatImageView iconEnd;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  @SuppressWarnings("UnusedResource")
  public ComplexRowBindingBase(final View _root,
      final ConstraintLayout rootLayout, final AppCompatImageView iconStart,
      final AppCompatImageView iconEnd, final AppCompatTextView titleView,
      final AppCompatTextView subtitleView) {
    // The fields are set only after this call returns, so code running inside the superclass
    // constructor would still see them as null.
    super(0, _root, null);
    this.rootLayout = rootLayout;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
