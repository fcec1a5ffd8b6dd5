/*
 * Adds pending-binding state to a two-image binding whose image views are passed in directly
 * rather than looked up through mapBindings. dirtyFlags starts at Java's default 0 and the
 * constructor leaves it there, so hasPendingBindings returns false until another caller sets a
 * nonzero value; executeBindings sets it back to 0 under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class ImageOverlayBinding extends DualImageBindingBase {

    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131362217, 1);
        viewIndexMap.put(2131362265, 2);
    }

    public ImageOverlayBinding(View view, AppCompatImageView imageOne, AppCompatImageView imageTwo) {
        super(view, imageOne, imageTwo);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
