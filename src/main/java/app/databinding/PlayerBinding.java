/*
 * Concrete binding for a player layout whose four views arrive through the constructor and pass
 * unchanged to PlayerBindingBase. Its only state is mDirtyFlags, which executeBindings clears and
 * hasPendingBindings tests under the same instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

public final class PlayerBinding extends PlayerBindingBase {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Has no initializer and the constructor does not set it, so it is 0 and hasPendingBindings
     * returns false right after construction.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362165, 1);
        sViewsWithIds.put(2131362624, 2);
        sViewsWithIds.put(2131362225, 3);
        sViewsWithIds.put(2131362898, 4);
        sViewsWithIds.put(2131362561, 5);
    }

    public PlayerBinding(View root, AppCompatImageView anyIcon, ConstraintLayout anyPlayerContainer, PlayerView anyPlayerView, AppCompatTextView anyCaptionText) {
        super(root, anyIcon, anyPlayerContainer, anyPlayerView, anyCaptionText);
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
