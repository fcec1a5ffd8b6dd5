/*
 * Adds nothing to m beyond a public constructor that forwards localFieldCount, the root and
 * _bindingComponent unchanged; ProgressCardBinding calls it with 0 and null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.m;

@SuppressWarnings({
  "unchecked",
  "RedundantSuppression"
})
public abstract class ImageRowBindingBase extends m {

  @SuppressWarnings("UnusedResource")
  public ImageRowBindingBase(final int localFieldCount, final View _root,
      final Object _bindingComponent) {
    super(localFieldCount, _root, _bindingComponent);
  }
}
