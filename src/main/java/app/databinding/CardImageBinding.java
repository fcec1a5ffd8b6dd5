/*
 * Forwards four ready-made views of an image card (a frame image, a RelativeLayout, a
 * RoundedImageView and a text view) to HeaderBindingBase in the order received, and keeps a flag
 * word that executeBindings resets and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings({
  "unchecked",
  "RedundantSuppression"
})
public final class CardImageBinding extends HeaderBindingBase {

  // View id -> slot in the bindings array
  public static final SparseIntArray viewIdToIndex;
  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(2131362246, 1);
    viewIdToIndex.put(2131362754, 2);
    viewIdToIndex.put(2131362834, 3);
  }

  // Default 0: no constructor here sets a bit, so a new instance reports no pending bindings.
  public long dirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public CardImageBinding(final View _root,
      final AppCompatImageView ivFrame, final RelativeLayout llCard,
      final RoundedImageView riCard, final AppCompatTextView tvCard) {
    super(_root, ivFrame, llCard, riCard, tvCard);
  }
}
