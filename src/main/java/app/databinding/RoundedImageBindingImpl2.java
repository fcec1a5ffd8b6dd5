/*
 * Fills RoundedImageBinding2 from seven slots built with VIEW_IDS. Slot 4 becomes the rounded
 * image and slot 5 the plain view. Slots 6, 1, 2 and 3 are cast into locals as a Guideline, two
 * image views and another rounded image. The constructor clears the tag on the slot 0
 * ConstraintLayout and marks bindings as pending until executeBindings resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.m;

import com.makeramen.roundedimageview.RoundedImageView;

import daldelin.videosaver.storysaver.R;

public final class RoundedImageBindingImpl2 extends RoundedImageBinding2 {

    public RoundedImageBindingImpl2(View root) {
        // The layout's views are mapped once and handed to the main constructor.
        this(root, m.f(root, 7, VIEW_IDS));
    }

    private RoundedImageBindingImpl2(View root, Object[] binding) {
        super(root, (RoundedImageView) binding[4],
                (View) binding[5]);
        // Each of these casts throws ClassCastException if its slot holds another view type, while
        // null slots pass through.
        Guideline guideline = (Guideline) binding[6];
        AppCompatImageView primaryImage = (AppCompatImageView) binding[1];
        AppCompatImageView shadeImage = (AppCompatImageView) binding[2];
        RoundedImageView thumbnail = (RoundedImageView) binding[3];
        ConstraintLayout thumbnailLayout = (ConstraintLayout) binding[0];
        thumbnailLayout.setTag(null);
        h(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        g();
    }
    /**
     * The constructor's 7 is one more than the highest slot here, 6, and slot 0 needs no entry.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.guideline_middle, 1);
        VIEW_IDS.put(R.id.primary_image, 2);
        VIEW_IDS.put(R.id.shade_image, 3);
        VIEW_IDS.put(R.id.thumbnail_view, 4);
        VIEW_IDS.put(R.id.thumbnail_shader, 5);
        VIEW_IDS.put(R.id.thumbnail_line, 6);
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
