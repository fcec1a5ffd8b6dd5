/*
 * Builds a RatingRowBaseBinding for a layout whose ids map to slots 1 to 9 of a ten-slot array.
 * Slots 3 to 7 become the five icons and slots 9, 1 and 8 the three labels. Slot 0, the
 * ConstraintLayout, has its tag cleared. The dirty flag then follows the same pattern as the other
 * bindings: set to 1 on construction, cleared on execute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class StepRowBinding extends RatingRowBaseBinding {

    public static final SparseIntArray sViewIdToIndex = new SparseIntArray();

    public long mDirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        sViewIdToIndex.put(2131362875, 1);
        sViewIdToIndex.put(2131362824, 2);
        // Slots 3 to 7 take five consecutive ids and land in iconOne to iconFive in the same
        // order.
        sViewIdToIndex.put(2131362218, 3);
        sViewIdToIndex.put(2131362219, 4);
        sViewIdToIndex.put(2131362220, 5);
        sViewIdToIndex.put(2131362221, 6);
        sViewIdToIndex.put(2131362222, 7);
        sViewIdToIndex.put(2131362890, 8);
        sViewIdToIndex.put(2131362862, 9);
    }

    public StepRowBinding(final View view) {
        this(view, androidx.databinding.m.f(view, 10, sViewIdToIndex));
    }

    private StepRowBinding(final View view, final Object[] bindings) {
        super(view, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[8]);

        // invoker is just slot 0, and the cast below throws ClassCastException if that view is not
        // a ConstraintLayout.
        final Object invoker = bindings[0];
        ((androidx.constraintlayout.widget.ConstraintLayout) invoker).setTag(null);
        h(view);
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        g();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
