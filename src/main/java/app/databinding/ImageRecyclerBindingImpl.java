/*
 * Builds an ImageRecyclerBinding from an inflated root view. m.f receives the root, the count 3
 * and viewIdMap, and the returned array is cast slot by slot in the private constructor. The
 * ConstraintLayout in slot 0 has its tag cleared before h and g run, and the dirty flag moves from
 * 1 to 0 through executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageRecyclerBindingImpl extends ImageRecyclerBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Any nonzero value makes hasPendingBindings return true; executeBindings is the only method
     * here that sets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 1 becomes iconImage and slot 2 becomes recyclerView; changing a value here without
        // changing the cast in the private constructor sends the wrong view to the superclass.
        viewIdMap.put(2131362242, 1);
        viewIdMap.put(2131362589, 2);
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

    public ImageRecyclerBindingImpl(View _decorView) {
        this(_decorView, m.f(_decorView, 3, viewIdMap));
    }

    // Receives the mapped views so they can be passed to the super constructor.
    private ImageRecyclerBindingImpl(View root, Object[] bindings) {
        super(root, (AppCompatImageView) bindings[1], (RecyclerView) bindings[2]);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        h(root);
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        g();
    }
}
