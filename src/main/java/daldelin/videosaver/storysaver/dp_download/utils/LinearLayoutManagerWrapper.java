/*
 * Vertical LinearLayoutManager that turns off predictive item animations and swallows
 * IndexOutOfBoundsException thrown during child layout. This lets a RecyclerView skip a layout
 * pass, instead of crashing, when its adapter and layout state disagree.
 */
package daldelin.videosaver.storysaver.dp_download.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerWrapper extends LinearLayoutManager {
    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }

    public LinearLayoutManagerWrapper() {
        // In LinearLayoutManager, orientation 1 is VERTICAL, and false keeps the normal
        // top-to-bottom order. The context passed up is null.
        super(null, 1, false);
    }

    public LinearLayoutManagerWrapper(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    /**
     * When the exception is caught, that layout pass places no further children. The next layout
     * pass tries again.
     */
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException ignored) {
            // ignore inconsistent layout state instead of crashing
        }
    }
}
