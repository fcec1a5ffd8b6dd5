/*
 * Forwards a row's ready-made views, a ConstraintLayout, start and end icons, and title and
 * subtitle text, to ComplexRowBindingBase, adding only a flag word for pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

@SuppressWarnings({
  "unchecked",
  "RedundantSuppression"
})
public final class ComplexRowBinding extends ComplexRowBindingBase {

  // View id -> slot in the bindings array
  public static final SparseIntArray viewIdToIndex;
  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(2131362258, 1);
    viewIdToIndex.put(2131362361, 2);
    viewIdToIndex.put(2131362851, 3);
    viewIdToIndex.put(2131362848, 4);
    viewIdToIndex.put(2131362247, 5);
  }

  // Never set by this class's constructor, so it stays 0 and hasPendingBindings returns false
  // until something writes a bit.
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

  public ComplexRowBinding(final View _root,
      final ConstraintLayout rootLayout, final AppCompatImageView iconStart,
      final AppCompatImageView iconEnd, final AppCompatTextView titleView,
      final AppCompatTextView subtitleView) {
    // Two image views and two text views share types, so swapping iconStart with iconEnd, or
    // titleView with subtitleView, still compiles but stores them in the wrong fields.
    super(_root, rootLayout, iconStart, iconEnd, titleView, subtitleView);
  }
}
