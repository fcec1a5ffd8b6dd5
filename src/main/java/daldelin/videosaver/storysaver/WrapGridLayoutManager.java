/*
 * A three-column GridLayoutManager whose layout pass catches IndexOutOfBoundsException, so such a
 * pass ends quietly instead of throwing to the caller.
 */
package daldelin.videosaver.storysaver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapGridLayoutManager extends GridLayoutManager {

    /**
     * Creates a grid with three columns.
     */

    public WrapGridLayoutManager() {
        // Built without a Context; the span count of three is set here and set again on the next
        // line.
        super(null, 3);
        this.setSpanCount(3);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Ignore RecyclerView inconsistency crashes during layout.
        }
    }

}
