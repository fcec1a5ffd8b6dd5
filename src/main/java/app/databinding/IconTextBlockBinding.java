/*
 * Finds an icon and a text view by calling m.f with the root and viewIdToIndex, passes them to
 * IconTextBlockBindingBase, and sets bit 0 of dirtyFlags so hasPendingBindings is true until
 * executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.m;

@SuppressWarnings({
  "unchecked",
  "RedundantSuppression"
})
public final class IconTextBlockBinding extends IconTextBlockBindingBase {

  // View id -> slot in the bindings array
  public static final SparseIntArray viewIdToIndex;
  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(2131362249, 1);
    viewIdToIndex.put(2131362837, 2);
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

  public IconTextBlockBinding(final View _root) {
    // 3 is slot 0, read as the LinearLayout, plus mapped slots 1 and 2.
    this(_root, m.f(_root, 3, viewIdToIndex));
  }

  private IconTextBlockBinding(final View _root, final Object[] bindings) {
    super(_root, ((androidx.appcompat.widget.AppCompatImageView) bindings[1]),
        ((androidx.appcompat.widget.AppCompatTextView) bindings[2]));
    ((LinearLayout) bindings[0]).setTag(null);
    h(_root);
    synchronized(this) {
      dirtyFlags =  (1l << 0);
    }
    g();
  }
}
