/*
 * Builds a RadioGroupBinding from an inflated root view. m.f receives the root, the count 7 and
 * viewIdMap, and the returned array is cast slot by slot. Five slots go to the superclass, and
 * slot 0, a ConstraintLayout, has its tag cleared. The dirty flag follows -1, then 1 after
 * construction, then 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;

public final class RadioGroupBindingImpl extends RadioGroupBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Six entries, with values 1 to 6, map onto the slots the private constructor reads, so
        // the count passed to m.f is 7 (slots 0 to 6).
        viewIdMap.put(2131362898, 1);
        viewIdMap.put(2131362563, 2);
        viewIdMap.put(2131361929, 3);
        viewIdMap.put(2131361905, 4);
        viewIdMap.put(2131362480, 5);
        viewIdMap.put(2131361957, 6);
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

    public RadioGroupBindingImpl(View _decorView) {
        this(_decorView, m.f(_decorView, 7, viewIdMap));
    }

    // Receives the mapped views so they can be passed to the super constructor.
    private RadioGroupBindingImpl(View root, Object[] bindings) {
        // Slot order and argument order differ. unpaidRadio comes from slot 4, paidRadio from 3,
        // cancelButton from 6, otherRadio from 5 and radioGroup from 2. A change to viewIdMap must
        // be matched here.
        super(root, (AppCompatRadioButton) bindings[4], (AppCompatRadioButton) bindings[3], (AppCompatButton) bindings[6], (AppCompatRadioButton) bindings[5], (RadioGroup) bindings[2]);
        AppCompatTextView iconText = (AppCompatTextView) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // Throws NullPointerException if slot 0 is null, because the tag is set without a check.
        rootLayout.setTag(null);
        h(root);
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        g();
    }
}
