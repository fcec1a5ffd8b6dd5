/*
 * Keeps a RoundedImageView and three AppCompatImageView views as public final fields, set once by
 * the constructor after it passes 0, the root and null to m.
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
public abstract class TripleIconBindingBase extends m {

  public static final int INITIAL_VALUE;
  static {
    INITIAL_VALUE = 0;
  }

  public final RoundedImageView rivPhoto;

  public final AppCompatImageView riv1;

  public final AppCompatImageView riv2;

  public final AppCompatImageView riv3;

  @SuppressWarnings("UnusedResource")
  public TripleIconBindingBase(final View _root,
      final RoundedImageView rivPhoto, final AppCompatImageView riv1,
      final AppCompatImageView riv2, final AppCompatImageView riv3) {
    super(0, _root, null);
    // Assigned in parameter order; a null argument leaves its field null for good, as the fields
    // are final.
    this.rivPhoto = rivPhoto;
    this.riv1 = riv1;
    this.riv2 = riv2;
    this.riv3 = riv3;
  }
}
