/*
 * Builds a list screen's binding from its root: m.f with viewIdToIndex returns the bindings array,
 * whose slots become three icons, the container, a RecyclerView and a title for
 * ListScreenBindingBase, before bit 0 of dirtyFlags is set.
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
public final class ListScreenBinding extends ListScreenBindingBase {

  // View id -> slot in the bindings array
  public static final SparseIntArray viewIdToIndex;
  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(2131362242, 6);
    viewIdToIndex.put(2131362585, 5);
    viewIdToIndex.put(2131362237, 4);
    viewIdToIndex.put(2131362225, 2);
    viewIdToIndex.put(2131362898, 3);
    viewIdToIndex.put(2131362010, 1);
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

  public ListScreenBinding(final View _root) {
    // 7 covers slots 0 to 6, the highest slot in viewIdToIndex being 6.
    this(_root, m.f(_root, 7, viewIdToIndex));
  }

  private ListScreenBinding(final View _root, final Object[] bindings) {
    // Slot 0 is passed as container, the icons come from slots 2, 4 and 6, the list from slot 5
    // and the title from slot 3.
    super(_root, ((androidx.appcompat.widget.AppCompatImageView) bindings[2]),
        ((androidx.appcompat.widget.AppCompatImageView) bindings[4]),
        ((androidx.appcompat.widget.AppCompatImageView) bindings[6]),
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]),
        ((androidx.recyclerview.widget.RecyclerView) bindings[5]),
        ((androidx.appcompat.widget.AppCompatTextView) bindings[3]));
    final ConstraintLayout headerLayout = (ConstraintLayout) bindings[1];
    // Reads the container field instead of bindings[0]; both hold the same object, and the field
    // is already assigned because the superclass constructor has returned.
    this.container.setTag(null);
    h(_root);
    synchronized(this) {
      dirtyFlags =  (1l << 0);
    }
    g();
  }
}
