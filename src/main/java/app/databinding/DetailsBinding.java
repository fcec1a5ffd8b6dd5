/*
 * Binds a layout rooted in a ConstraintLayout to seven text views. The static id map and a slot
 * count go to f, and the array it returns is cast slot by slot into SummaryBaseBinding's fields.
 * mDirtyFlags is read and written under the instance lock and records whether executeBindings
 * still has to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DetailsBinding extends SummaryBaseBinding {

    public static final SparseIntArray sViewIdToIndex = new SparseIntArray();

    /**
     * Nonzero means pending. The -1 initializer runs only after the super constructor returns, and
     * the constructor body then sets the value to 1.
     */
    public long mDirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        sViewIdToIndex.put(2131362264, 1);
        sViewIdToIndex.put(2131362898, 2);
        sViewIdToIndex.put(2131362878, 3);
        sViewIdToIndex.put(2131362865, 4);
        sViewIdToIndex.put(2131362887, 5);
        sViewIdToIndex.put(2131362867, 6);
        sViewIdToIndex.put(2131362891, 7);
        sViewIdToIndex.put(2131362870, 8);
        sViewIdToIndex.put(2131362902, 9);
        sViewIdToIndex.put(2131362871, 10);
        sViewIdToIndex.put(2131362807, 11);
        sViewIdToIndex.put(2131362810, 12);
        sViewIdToIndex.put(2131362822, 13);
        sViewIdToIndex.put(2131362823, 14);
        sViewIdToIndex.put(2131362830, 15);
        sViewIdToIndex.put(2131362829, 16);
    }

    public DetailsBinding(final View view) {
        // 17 is the highest mapped slot, 16, plus one.
        this(view, androidx.databinding.m.f(view, 17, sViewIdToIndex));
    }

    private DetailsBinding(final View view, final Object[] bindings) {
        // Slots 12, 14, 16, 6, 10, 5 and 9 become labelOne through labelSeven in that order. All
        // seven are AppCompatTextView, so swapping two of them still compiles.
        super(view, (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[9]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        h(view);
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        g();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag and writes to no view, so hasPendingBindings returns false
            // afterwards.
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
