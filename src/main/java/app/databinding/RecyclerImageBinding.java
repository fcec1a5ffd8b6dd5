/*
 * Holds an image view and a RecyclerView of one layout as final fields, assigned once by the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.m;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerImageBinding extends m {
    /**
     * The static-block assignment keeps this from being a compile-time constant.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerImageBinding(View root, AppCompatImageView image, RecyclerView recyclerView) {
        super(0, root, null);
        mRecyclerView = recyclerView;
        mImage = image;
    }

    public final RecyclerView mRecyclerView;

    public final AppCompatImageView mImage;

}
