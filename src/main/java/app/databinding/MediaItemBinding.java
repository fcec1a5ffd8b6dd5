/*
 * Builds a media item binding. The public constructor passes the root, a count of 5 and the slot
 * table to m.f, and the private constructor casts the returned entries into the icon, badge, frame
 * and progress bar fields. It then clears the tag on the RelativeLayout at index 0, calls h, sets
 * the dirty flags to 1 under the lock and calls g.
 */
package app.databinding;

import daldelin.videosaver.storysaver.dpcreater.view.MaskableFrameLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

public final class MediaItemBinding extends MediaItemBindingBase {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362403, 1);
        sViewsWithIds.put(2131362404, 2);
        sViewsWithIds.put(2131362217, 3);
        sViewsWithIds.put(2131362571, 4);
    }

    public MediaItemBinding(View root) {
        this(root, androidx.databinding.m.f(root, 5, sViewsWithIds));
    }

    private MediaItemBinding(View root, Object[] views) {
        // icon comes from index 3, badge from 2, frame from 1 and progressBar from 4. A null entry
        // passes its cast and reaches the field as null.
        super(root, (AppCompatImageView) views[3], (AppCompatImageView) views[2], (MaskableFrameLayout) views[1], (ProgressBar) views[4]);
        ((RelativeLayout) views[0]).setTag(null);
        h(root);
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
            return this.mDirtyFlags != 0;
        }
    }
}
