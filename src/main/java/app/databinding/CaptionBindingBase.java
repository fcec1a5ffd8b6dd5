/*
 * Keeps the root RelativeLayout and caption AppCompatTextView of a caption layout as final public
 * fields, filled once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.m;

@SuppressWarnings({
  "unchecked",
  "RedundantSuppression"
})
public abstract class CaptionBindingBase extends m {

  public static final int INITIAL_VALUE;
  static {
    INITIAL_VALUE = 0;
  }

  public final RelativeLayout rootLayout;

  public final AppCompatTextView captionView;

  @SuppressWarnings("UnusedResource")
  public CaptionBindingBase(final View _root,
      final RelativeLayout rootLayout, final AppCompatTextView captionView) {
    // Passes 0 and null along with the root, in the positions ImageRowBindingBase names
    // localFieldCount, _root and _bindingComponent.
    super(0, _root, null);
    this.rootLayout = rootLayout;
    this.captionView = captionView;
  }
}
