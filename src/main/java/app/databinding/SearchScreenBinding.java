/*
 * Builds a SearchBaseBinding from the nine-slot array that f returns for the root view and the
 * static id map. It casts five slots into the base fields and clears the tag on the container. It
 * then marks bindings pending before g() runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchScreenBinding extends SearchBaseBinding {

    /**
     * Id 2131362225 also appears in ItemCardBinding, MainScreenBinding and TabsScreenBinding. Each
     * map is separate, so here it feeds slot 2, while there it feeds slots 3, 26 and 3.
     */
    public static final SparseIntArray sViewIdToIndex = new SparseIntArray();

    public long mDirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        sViewIdToIndex.put(2131362018, 1);
        sViewIdToIndex.put(2131362225, 2);
        sViewIdToIndex.put(2131362898, 3);
        sViewIdToIndex.put(2131362838, 4);
        sViewIdToIndex.put(2131362708, 5);
        sViewIdToIndex.put(2131362587, 6);
        sViewIdToIndex.put(2131362081, 7);
        sViewIdToIndex.put(2131362658, 8);
    }

    public SearchScreenBinding(final View view) {
        this(view, androidx.databinding.m.f(view, 9, sViewIdToIndex));
    }

    private SearchScreenBinding(final View view, final Object[] bindings) {
        super(view, (AppCompatEditText) bindings[7], (AppCompatImageView) bindings[2],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[6], (AppCompatButton) bindings[8]);

        // container holds slot 0, the ConstraintLayout that the other bindings reach by casting
        // bindings[0] directly.
        this.container.setTag(null);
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
