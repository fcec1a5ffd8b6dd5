/*
 * Concrete binding for a detail layout whose nine views arrive ready-made through the constructor
 * and are passed unchanged, in the same order, to DetailBindingBase. Its only state is
 * mDirtyFlags: executeBindings clears it and hasPendingBindings tests it, and both hold the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DetailBinding extends DetailBindingBase {

    /**
     * Built once when the class loads and shared by every instance. Its keys map to slot values 1
     * through 10, and a repeated key would replace the earlier slot, because SparseIntArray.put
     * overwrites.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Has no initializer and the constructor does not set it, so hasPendingBindings returns false
     * right after construction.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362165, 1);
        sViewsWithIds.put(2131362624, 2);
        sViewsWithIds.put(2131362225, 3);
        sViewsWithIds.put(2131362898, 4);
        sViewsWithIds.put(2131362894, 5);
        sViewsWithIds.put(2131362895, 6);
        sViewsWithIds.put(2131362847, 7);
        sViewsWithIds.put(2131362831, 8);
        sViewsWithIds.put(2131362900, 9);
        sViewsWithIds.put(2131362819, 10);
    }

    public DetailBinding(View root, AppCompatImageView anyIcon, ConstraintLayout anyContentLayout, AppCompatTextView anyTitleText, AppCompatTextView anySubtitleText, AppCompatTextView anyDurationText, AppCompatTextView anySizeText, AppCompatTextView anyDateText, AppCompatTextView anySourceText, AppCompatTextView anyStatusText) {
        super(root, anyIcon, anyContentLayout, anyTitleText, anySubtitleText, anyDurationText, anySizeText, anyDateText, anySourceText, anyStatusText);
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
            return this.mDirtyFlags != 0;
        }
    }
}
