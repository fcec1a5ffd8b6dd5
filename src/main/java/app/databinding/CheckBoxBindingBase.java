/*
 * Holds a check box and the text view beside it as final fields, assigned once from constructor
 * arguments.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.m;

@SuppressWarnings({
  "unchecked",
  "RedundantSuppression"
})
public abstract class CheckBoxBindingBase extends m {

  public static final int INITIAL_VALUE;
  static {
    INITIAL_VALUE = 0;
  }

  public final AppCompatCheckBox checkBox;

  public final AppCompatTextView labelView;

  @SuppressWarnings("UnusedResource")
  public CheckBoxBindingBase(final View _root,
      final AppCompatCheckBox checkBox, final AppCompatTextView labelView) {
    // Literal 0 and null fill the first and third arguments, which ImageRowBindingBase names
    // localFieldCount and _bindingComponent.
    super(0, _root, null);
    this.checkBox = checkBox;
    this.labelView = labelView;
  }
}
