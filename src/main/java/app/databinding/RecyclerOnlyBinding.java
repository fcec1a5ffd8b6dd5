/*
 * Keeps a layout's RecyclerView in a final field set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.m;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerOnlyBinding extends m {
    /**
     * Assigned in the static block, so it is not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerOnlyBinding(View root, RecyclerView recyclerView) {
        super(0, root, null);
        mRecyclerView = recyclerView;
    }

    public final RecyclerView mRecyclerView;

}
