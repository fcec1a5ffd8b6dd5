/*
 * Forwards a RoundedImageView photo and three image views, all supplied by the caller, to
 * TripleIconBindingBase, and tracks pending work only in dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings({
  "unchecked",
  "RedundantSuppression"
})
public final class TripleIconBinding extends TripleIconBindingBase {

  // View id -> slot in the bindings array
  public static final SparseIntArray viewIdToIndex;
  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(2131362216, 1);
    viewIdToIndex.put(2131362265, 2);
    viewIdToIndex.put(2131362279, 3);
    viewIdToIndex.put(2131362236, 4);
  }

  // Not set by the constructor, so it begins at 0 and hasPendingBindings starts false.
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

  public TripleIconBinding(final View _root,
      final RoundedImageView rivPhoto, final AppCompatImageView riv1,
      final AppCompatImageView riv2, final AppCompatImageView riv3) {
    // riv1, riv2 and riv3 have one type, so their order here decides which field gets which view.
    super(_root, rivPhoto, riv1, riv2, riv3);
  }
}
