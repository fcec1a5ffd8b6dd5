/*
 * Looks up a check box layout's views by calling m.f with the root and viewIdToIndex, passes the
 * check box and its label to CheckBoxBindingBase, then marks one pending bit that executeBindings
 * later clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;

@SuppressWarnings({
  "unchecked",
  "RedundantSuppression"
})
public final class CheckBoxBinding extends CheckBoxBindingBase {

  // View id -> slot in the bindings array
  public static final SparseIntArray viewIdToIndex;
  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(2131361977, 1);
    viewIdToIndex.put(2131362832, 2);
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

  public CheckBoxBinding(final View _root) {
    // 3 covers slots 0 to 2: bindings[0], read as the ConstraintLayout, plus the two slots listed
    // in viewIdToIndex.
    this(_root, m.f(_root, 3, viewIdToIndex));
  }

  private CheckBoxBinding(final View _root, final Object[] bindings) {
    super(_root, ((androidx.appcompat.widget.AppCompatCheckBox) bindings[1]),
        ((androidx.appcompat.widget.AppCompatTextView) bindings[2]));
    ((ConstraintLayout) bindings[0]).setTag(null);
    h(_root);
    synchronized(this) {
      // Replaces the initial -1 with bit 0 alone, so hasPendingBindings stays true until
      // executeBindings runs.
      dirtyFlags =  (1l << 0);
    }
    g();
  }
}
