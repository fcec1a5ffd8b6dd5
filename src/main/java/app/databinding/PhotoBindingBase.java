/*
 * Keeps an icon image view and a RoundedImageView photo as public final fields, set once by the
 * constructor after passing 0, the root and null to m.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.m;

import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings({
  "unchecked",
  "RedundantSuppression"
})
public abstract class PhotoBindingBase extends m {

  public static final int INITIAL_VALUE;
  static {
    INITIAL_VALUE = 0;
  }

  public final AppCompatImageView iconView;

  public final RoundedImageView photoView;

  @SuppressWarnings("UnusedResource")
  public PhotoBindingBase(final View _root,
      final AppCompatImageView iconView, final RoundedImageView photoView) {
    super(0, _root, null);
    this.iconView = iconView;
    // Stored without checks, so a null argument stays null.
    this.photoView = photoView;
  }
}
