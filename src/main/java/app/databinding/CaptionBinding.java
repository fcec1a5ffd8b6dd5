/*
 * Wraps caption views that the caller has already obtained and hands them to CaptionBindingBase;
 * its own state is a flag word that executeBindings clears and hasPendingBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

@SuppressWarnings({
  "unchecked",
  "RedundantSuppression"
})
public final class CaptionBinding extends CaptionBindingBase {

  // View id -> slot in the bindings array
  public static final SparseIntArray viewIdToIndex;
  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(2131362856, 1);
  }

  // Left at its default 0, since this constructor never sets a bit, so hasPendingBindings is false
  // right after construction.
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

  public CaptionBinding(final View _root,
      final RelativeLayout rootLayout, final AppCompatTextView captionView) {
    super(_root, rootLayout, captionView);
  }
}
