/*
 * Builds a RecyclerPanelBinding from an inflated root view. m.f returns an array of 6 slots, which
 * are cast to the superclass's five views. Slot 1 is not stored; it is handed to
 * IncludedLayoutBinding.bind when present. Once rootLayout is stored, its tag is cleared, and the
 * dirty flag goes to 1 before g runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.m;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.IncludedLayoutBinding;

public final class RecyclerPanelBindingImpl extends RecyclerPanelBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The values 1 to 5 name the slots the private constructor reads; slot 0, the LinearLayout
        // root, has no entry, and the count 6 covers slots 0 to 5.
        viewIdMap.put(2131362165, 1);
        viewIdMap.put(2131362225, 2);
        viewIdMap.put(2131362835, 3);
        viewIdMap.put(2131362189, 4);
        viewIdMap.put(2131362242, 5);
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

    public RecyclerPanelBindingImpl(View _decorView) {
        this(_decorView, m.f(_decorView, 6, viewIdMap));
    }

    // Receives the mapped views so they can be passed to the super constructor.
    private RecyclerPanelBindingImpl(View root, Object[] bindings) {
        super(root, (RecyclerView) bindings[4], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[5], (LinearLayout) bindings[0], (AppCompatTextView) bindings[3]);
        Object includedView = bindings[1];
        // Slot 1 may be null, and bind is then skipped; when it is present, it is cast to View
        // first.
        if (includedView != null) {
            IncludedLayoutBinding.bind((View) includedView);
        }
        // Uses the field rather than the array, so this must follow the super call that stores
        // slot 0; a null slot 0 throws NullPointerException here.
        this.rootLayout.setTag(null);
        h(root);
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        g();
    }
}
