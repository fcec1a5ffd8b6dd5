/*
 * Holds an icon image view and a title text view as public final fields, each assigned exactly
 * once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.m;

@SuppressWarnings({
  "unchecked",
  "RedundantSuppression"
})
public abstract class IconTextBlockBindingBase extends m {

  public static final int INITIAL_VALUE;
  static {
    INITIAL_VALUE = 0;
  }

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleView;

  @SuppressWarnings("UnusedResource")
  public IconTextBlockBindingBase(final View _root,
      final AppCompatImageView iconView, final AppCompatTextView titleView) {
    // The literal 0 and null take the places ImageRowBindingBase names localFieldCount and
    // _bindingComponent.
    super(0, _root, null);
    this.iconView = iconView;
    this.titleView = titleView;
  }
}
