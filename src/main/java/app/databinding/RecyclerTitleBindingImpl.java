/*
 * Builds a RecyclerTitleBinding from an inflated root view. m.f receives the root, the count 7 and
 * viewIdMap, and five of the returned slots go to the superclass. Slot 0 is cast to
 * ConstraintLayout only to clear its tag. The dirty flag goes from 1 after construction to 0 after
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTitleBindingImpl extends RecyclerTitleBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The values 1 to 6 match the slots cast in the private constructor, and the count 7
        // passed to m.f covers slot 0 as well.
        viewIdMap.put(2131362892, 1);
        viewIdMap.put(2131362590, 2);
        viewIdMap.put(2131362346, 3);
        viewIdMap.put(2131362713, 4);
        viewIdMap.put(2131362712, 5);
        viewIdMap.put(2131362715, 6);
    }

    @Override // androidx.databinding.m
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.m
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public RecyclerTitleBindingImpl(View _decorView) {
        this(_decorView, m.f(_decorView, 7, viewIdMap));
    }

    // Receives the mapped views so they can be passed to the super constructor.
    private RecyclerTitleBindingImpl(View root, Object[] bindings) {
        // The order is recyclerView from slot 2, iconImage from 5, finishImage from 4, extraImage
        // from 6 and titleText from 1; the image slots differ only by number, so a misplaced index
        // still compiles.
        super(root, (RecyclerView) bindings[2], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[1]);
        LinearLayoutCompat headLayout = (LinearLayoutCompat) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        h(root);
        // The lock is held only for the write, so g runs outside it, with the flag already at 1.
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        g();
    }
}
