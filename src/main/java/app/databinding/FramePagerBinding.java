/*
 * Holds five views of one layout as final fields: a frame layout, an image, the root
 * ConstraintLayout, a RecyclerView and a title text view. The constructor assigns each one once,
 * in the order a subclass passes them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FramePagerBinding extends m {
    /**
     * Set in the static block, so it is not a compile-time constant and is read at run time.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public FramePagerBinding(View root, FrameLayout frameLayout, AppCompatImageView image,
                               ConstraintLayout rootLayout, RecyclerView recyclerView,
                               AppCompatTextView title) {
        super(0, root, null);
        mFrameLayout = frameLayout;
        mImage = image;
        mRootLayout = rootLayout;
        mRecyclerView = recyclerView;
        mTitle = title;
    }

    public final FrameLayout mFrameLayout;

    public final AppCompatImageView mImage;

    public final ConstraintLayout mRootLayout;

    public final RecyclerView mRecyclerView;

    public final AppCompatTextView mTitle;

}
