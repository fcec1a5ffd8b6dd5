/*
 * Builds a CardPanelBinding from the array that f returns for the root view, a count of nine and
 * the static map, which assigns view ids to slots 1 to 8. The private constructor casts six slots
 * into the base fields and hands slot 1, when present, to IncludedLayoutBinding.bind. After setup
 * mDirtyFlags stays at 1 until executeBindings sets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.layout.IncludedLayoutBinding;

public final class ItemCardBinding extends CardPanelBinding {

    public static final SparseIntArray sViewIdToIndex = new SparseIntArray();

    public long mDirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        sViewIdToIndex.put(2131362165, 1);
        sViewIdToIndex.put(2131362624, 2);
        sViewIdToIndex.put(2131362225, 3);
        sViewIdToIndex.put(2131362279, 4);
        sViewIdToIndex.put(2131362847, 5);
        sViewIdToIndex.put(2131362831, 6);
        sViewIdToIndex.put(2131362900, 7);
        sViewIdToIndex.put(2131362883, 8);
    }

    public ItemCardBinding(final View view) {
        // Nine covers slots 0 to 8, and slot 0 goes to the base as the ConstraintLayout.
        this(view, androidx.databinding.m.f(view, 9, sViewIdToIndex));
    }

    private ItemCardBinding(final View view, final Object[] bindings) {
        super(view, (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[7]);

        // binds the included layout, if present
        final Object imageBackground = bindings[1];
        // A null slot skips bind, so a layout without that view still constructs. The value bind
        // returns is discarded.
        if (imageBackground != null) {
            IncludedLayoutBinding.bind((View) imageBackground);
        }

        this.rootLayout.setTag(null);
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
