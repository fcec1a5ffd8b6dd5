/*
 * Builds a photo layout's binding from its root: m.f and viewIdToIndex give the bindings array,
 * slot 4 becomes the icon and slot 1 the rounded photo for PhotoBindingBase, and bit 0 of
 * dirtyFlags marks bindings as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;

@SuppressWarnings({
  "unchecked",
  "RedundantSuppression"
})
public final class PhotoBinding extends PhotoBindingBase {

  // View id -> slot in the bindings array
  public static final SparseIntArray viewIdToIndex;
  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(2131362286, 1);
    viewIdToIndex.put(2131362898, 2);
    viewIdToIndex.put(2131362846, 3);
    // The four ids fill slots 1 to 4; slot 0 is left for the ConstraintLayout the constructor
    // reads there.
    viewIdToIndex.put(2131361956, 4);
  }

  public long dirtyFlags = -1;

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

  public PhotoBinding(final View _root) {
    // 5 equals the highest slot, 4, plus one.
    this(_root, m.f(_root, 5, viewIdToIndex));
  }

  private PhotoBinding(final View _root, final Object[] bindings) {
    super(_root, ((androidx.appcompat.widget.AppCompatImageView) bindings[4]),
        ((com.makeramen.roundedimageview.RoundedImageView) bindings[1]));
    final AppCompatTextView subtitleView = (AppCompatTextView) bindings[3];
    final AppCompatTextView titleView = (AppCompatTextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    h(_root);
    synchronized(this) {
      dirtyFlags =  (1l << 0);
    }
    g();
  }
}
