/*
 * Fills DialogButtonListBinding from a slot array built with VIEW_IDS. The constructor casts slots
 * 3, 2 and 1 to the button, list view and title, clears the tag on the slot 0 root and sets the
 * dirty flag. executeBindings only resets that flag to 0, and hasPendingBindings reports whether
 * it is still nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;

import daldelin.videosaver.storysaver.R;

public final class DialogListBindingImpl extends DialogButtonListBinding {

    public DialogListBindingImpl(View root) {
        // The layout's views are mapped once and handed to the main constructor.
        this(root, m.f(root, 4, VIEW_IDS));
    }

    private DialogListBindingImpl(View root, Object[] binding) {
        super(root, (AppCompatButton) binding[3],
                (ListView) binding[2],
                (AppCompatTextView) binding[1]);
        // Slot 0 has no VIEW_IDS entry, and the cast throws ClassCastException if it holds
        // anything but a ConstraintLayout.
        ConstraintLayout mainLayout = (ConstraintLayout) binding[0];
        mainLayout.setTag(null);
        h(root);
        synchronized (this) {
            // A nonzero value makes hasPendingBindings return true until executeBindings resets
            // it, and both methods lock on this instance.
            mDirtyFlags = 1L;
        }
        g();
    }
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.title_view, 1);
        VIEW_IDS.put(R.id.listview_list, 2);
        VIEW_IDS.put(R.id.button, 3);
    }
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
