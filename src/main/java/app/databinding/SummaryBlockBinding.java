/*
 * Builds a summary block's binding from its root: m.f and viewIdToIndex give the bindings array,
 * slots 1, 3 and 4 go to SummaryBlockBindingBase as the summary layout, title and subtitle, and
 * dirtyFlags is left with bit 0 set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;

@SuppressWarnings({
  "unchecked",
  "RedundantSuppression"
})
public final class SummaryBlockBinding extends SummaryBlockBindingBase {

  // View id -> slot in the bindings array
  public static final SparseIntArray viewIdToIndex;
  static {
    viewIdToIndex = new SparseIntArray();
    // Listed out of slot order; each put sets the slot for its id, covering 1 to 5.
    viewIdToIndex.put(2131362873, 3);
    viewIdToIndex.put(2131362884, 4);
    viewIdToIndex.put(2131361975, 1);
    viewIdToIndex.put(2131362287, 2);
    viewIdToIndex.put(2131362827, 5);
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

  public SummaryBlockBinding(final View _root) {
    // 6 is slot 0, read as the ConstraintLayout, plus the highest mapped slot, 5.
    this(_root, m.f(_root, 6, viewIdToIndex));
  }

  private SummaryBlockBinding(final View _root, final Object[] bindings) {
    super(_root, ((androidx.appcompat.widget.LinearLayoutCompat) bindings[1]),
        ((androidx.appcompat.widget.AppCompatTextView) bindings[3]),
        ((androidx.appcompat.widget.AppCompatTextView) bindings[4]));
    final AppCompatImageView startIcon = (AppCompatImageView) bindings[2];
    final AppCompatImageView endIcon = (AppCompatImageView) bindings[5];
    ((ConstraintLayout) bindings[0]).setTag(null);
    h(_root);
    synchronized(this) {
      // Overwrites the -1 from the field initializer, leaving only bit 0, which keeps
      // hasPendingBindings true until executeBindings.
      dirtyFlags =  (1l << 0);
    }
    g();
  }
}
