/*
 * Builds a RoundedImageBinding from an inflated root view. m.f receives the root, the count 4 and
 * viewIdMap. Only slot 2 reaches the superclass, as imageView; slot 0 is the ConstraintLayout root
 * whose tag is cleared. The dirty flag follows the same cycle as the other bindings: it becomes 1
 * at the end of construction and is cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedImageBindingImpl extends RoundedImageBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The values 1, 2 and 3 are slots cast in the private constructor; with slot 0 included,
        // the array needs 4 entries, which is the count passed to m.f.
        viewIdMap.put(2131362269, 1);
        viewIdMap.put(2131362603, 2);
        viewIdMap.put(2131362270, 3);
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

    public RoundedImageBindingImpl(View _decorView) {
        this(_decorView, m.f(_decorView, 4, viewIdMap));
    }

    // Receives the mapped views so they can be passed to the super constructor.
    private RoundedImageBindingImpl(View root, Object[] bindings) {
        // A slot holding a view that is not a RoundedImageView fails here with ClassCastException
        // before any field is set.
        super(root, (RoundedImageView) bindings[2]);
        AppCompatImageView bannerImage = (AppCompatImageView) bindings[1];
        AppCompatImageView thumbImage = (AppCompatImageView) bindings[3];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag on slot 0 throws NullPointerException if m.f left that slot null.
        rootLayout.setTag(null);
        h(root);
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        g();
    }
}
