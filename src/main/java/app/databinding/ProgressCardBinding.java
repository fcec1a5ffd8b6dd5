/*
 * Binds a card layout whose slot 0 is a CardView: m.f with viewIdToIndex returns the bindings
 * array, and the constructor casts its slots to text, icon, image and ProgressBar views. It goes
 * straight to ImageRowBindingBase, and its only state is mDirtyFlags, set to 1 at construction and
 * cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.m;

import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings({
  "unchecked",
  "RedundantSuppression"
})
public final class ProgressCardBinding extends ImageRowBindingBase {

  // View id -> slot in the bindings array
  public static final SparseIntArray viewIdToIndex;
  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(2131362659, 1);
    viewIdToIndex.put(2131362828, 2);
    viewIdToIndex.put(2131362898, 3);
    viewIdToIndex.put(2131362233, 4);
    viewIdToIndex.put(2131362666, 5);
    viewIdToIndex.put(2131362063, 6);
    viewIdToIndex.put(2131362238, 7);
  }

  public long mDirtyFlags = -1L;

  public ProgressCardBinding(final View _root) {
    // 8 spans slot 0, the CardView, and the seven mapped slots 1 to 7.
    this(_root, m.f(_root, 8, viewIdToIndex));
  }

  private ProgressCardBinding(final View _root, final Object[] bindings) {
    // Passes 0 as localFieldCount and null as _bindingComponent.
    super(0, _root, null);
    // Each slot must hold the type it is cast to here, otherwise construction stops with
    // ClassCastException.
    final AppCompatTextView labelView = (AppCompatTextView) bindings[6];
    final AppCompatImageView startIcon = (AppCompatImageView) bindings[4];
    final AppCompatImageView endIcon = (AppCompatImageView) bindings[7];
    final RoundedImageView coverImage = (RoundedImageView) bindings[1];
    final ProgressBar progressBar = (ProgressBar) bindings[5];
    final AppCompatTextView titleView = (AppCompatTextView) bindings[2];
    final AppCompatTextView subtitleView = (AppCompatTextView) bindings[3];
    final CardView parent0 = (CardView) bindings[0];
    parent0.setTag(null);
    h(_root);
    synchronized(this) {
        // Same value the other bindings write as 1l << 0: bit 0 alone, replacing the initial -1.
        mDirtyFlags = 1L;
    }
    g();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
