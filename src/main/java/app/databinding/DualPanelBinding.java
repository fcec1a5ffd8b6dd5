/*
 * Builds a two-panel layout's binding from its root: m.f with viewIdToIndex returns the bindings
 * array, the constructor casts six slots for DualPanelBindingBase, clears the tag on slot 0, calls
 * h and g, and leaves bit 0 of dirtyFlags set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.m;

import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings({
  "unchecked",
  "RedundantSuppression"
})
public final class DualPanelBinding extends DualPanelBindingBase {

  // View id -> slot in the bindings array
  public static final SparseIntArray viewIdToIndex;
  static {
    viewIdToIndex = new SparseIntArray();
    // Entries are not in slot order; the slot each id maps to decides where its view is read,
    // covering slots 1 to 7.
    viewIdToIndex.put(2131362505, 4);
    viewIdToIndex.put(2131362198, 2);
    viewIdToIndex.put(2131362199, 3);
    viewIdToIndex.put(2131362208, 5);
    viewIdToIndex.put(2131362812, 6);
    viewIdToIndex.put(2131362210, 1);
    viewIdToIndex.put(2131362918, 7);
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

  public DualPanelBinding(final View _root) {
    // 8 spans slots 0 through 7: the RelativeLayout at 0 and the seven mapped slots.
    this(_root, m.f(_root, 8, viewIdToIndex));
  }

  private DualPanelBinding(final View _root, final Object[] bindings) {
    // Slots go up in the order 3, 5, 1, 4, 6, 7, matching the parameters iconView, titleView,
    // leftPanel, rightPanel, subtitleView and divider.
    super(_root, ((androidx.appcompat.widget.AppCompatImageView) bindings[3]),
        ((androidx.appcompat.widget.AppCompatTextView) bindings[5]),
        ((android.widget.RelativeLayout) bindings[1]),
        ((android.widget.RelativeLayout) bindings[4]),
        ((androidx.appcompat.widget.AppCompatTextView) bindings[6]),
        ((android.view.View) bindings[7]));
    final RoundedImageView avatarView = (RoundedImageView) bindings[2];
    ((RelativeLayout) bindings[0]).setTag(null);
    h(_root);
    synchronized(this) {
      dirtyFlags =  (1l << 0);
    }
    g();
  }
}
