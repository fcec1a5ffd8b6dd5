/*
 * Wraps the main screen's views, which the caller supplies already located: a search FrameLayout,
 * an arrow icon, a run of LinearLayout entries, a ConstraintLayout master container and an overlay
 * FrameLayout. The constructor hands all of them to GridBindingBase in the order received. Pending
 * work is tracked only in dirtyFlags, which executeBindings clears and hasPendingBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

@SuppressWarnings({
  "unchecked",
  "RedundantSuppression"
})
public final class ScreenMainBinding extends GridBindingBase {

  // View id -> slot in the bindings array
  public static final SparseIntArray viewIdToIndex;
  static {
    // Pairs 25 distinct view ids with slots 1 through 25, one id per slot and in slot order; no id
    // is given slot 0.
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(2131362011, 1);
    viewIdToIndex.put(2131362289, 2);
    viewIdToIndex.put(2131362898, 3);
    viewIdToIndex.put(2131362398, 4);
    viewIdToIndex.put(2131362375, 5);
    viewIdToIndex.put(2131362350, 6);
    viewIdToIndex.put(2131362366, 7);
    viewIdToIndex.put(2131362358, 8);
    viewIdToIndex.put(2131362362, 9);
    viewIdToIndex.put(2131362371, 10);
    viewIdToIndex.put(2131362365, 11);
    viewIdToIndex.put(2131362377, 12);
    viewIdToIndex.put(2131362343, 13);
    viewIdToIndex.put(2131362373, 14);
    viewIdToIndex.put(2131362374, 15);
    viewIdToIndex.put(2131362342, 16);
    viewIdToIndex.put(2131362166, 17);
    viewIdToIndex.put(2131362363, 18);
    viewIdToIndex.put(2131362353, 19);
    viewIdToIndex.put(2131362355, 20);
    viewIdToIndex.put(2131362357, 21);
    viewIdToIndex.put(2131362367, 22);
    viewIdToIndex.put(2131362369, 23);
    viewIdToIndex.put(2131362359, 24);
    viewIdToIndex.put(2131362360, 25);
  }

  // Starts at 0 because the constructor sets no bit, so a fresh instance reports no pending
  // bindings.
  public long dirtyFlags;

  @Override
  public final void executeBindings() {
    // Takes the instance lock so the reset does not interleave with the locked read in
    // hasPendingBindings.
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

  public ScreenMainBinding(final View _root,
      final FrameLayout actionIconSearch, final AppCompatImageView ivArrowNext,
      final LinearLayout llLists, final LinearLayout llMain,
      final LinearLayout llMedia, final LinearLayout llMisc,
      final LinearLayout llProfile, final LinearLayout llRoles,
      final LinearLayout llSearch, final LinearLayout llSettings,
      final LinearLayout llTabs, final LinearLayout llTestAnim,
      final LinearLayout llTestBind, final LinearLayout llTestComplexRow,
      final LinearLayout llTestFloating, final LinearLayout llTestGrid,
      final LinearLayout llTestList, final LinearLayout llTestRadio,
      final LinearLayout llTestRound, final LinearLayout llTestTab,
      final LinearLayout llTestTags, final LinearLayout llTestExtra,
      final ConstraintLayout masterContainer, final FrameLayout overlay) {
    // Twenty of the arguments are LinearLayout, so the compiler cannot catch two of them being
    // swapped; this order must match GridBindingBase's parameter order exactly.
    super(_root, actionIconSearch, ivArrowNext, llLists, llMain, llMedia, llMisc, llProfile, llRoles, llSearch, llSettings, llTabs, llTestAnim, llTestBind, llTestComplexRow, llTestFloating, llTestGrid, llTestList, llTestRadio, llTestRound, llTestTab, llTestTags, llTestExtra, masterContainer, overlay);
  }
}
