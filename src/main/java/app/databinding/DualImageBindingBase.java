/*
 * Holds two image views as final fields, set once by the constructor after it passes 0, the root
 * and null to m.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.m;

@SuppressWarnings({
  "unchecked",
  "RedundantSuppression"
})
public abstract class DualImageBindingBase extends m {

  public static final int INITIAL_VALUE;
  static {
    INITIAL_VALUE = 0;
  }

  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageTwo;

  @SuppressWarnings("UnusedResource")
  public DualImageBindingBase(final View _root,
      final AppCompatImageView imageOne, final AppCompatImageView imageTwo) {
    super(0, _root, null);
    // Stored as given: a null argument leaves the field null, since a final field cannot be
    // reassigned later.
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
  }
}
