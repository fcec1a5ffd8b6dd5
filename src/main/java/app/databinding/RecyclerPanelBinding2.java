/*
 * Base binding that keeps final references to a RecyclerView, two image views and a
 * ConstraintLayout container, all supplied by a subclass such as RecyclerScreenBinding. The two
 * image views share a type, so argument order alone decides which becomes firstImageView;
 * RecyclerScreenBinding passes slot 3 first and slot 5 second.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding2 extends androidx.databinding.m {

    public static final int defaultId;

    public final RecyclerView recyclerView;
    public final AppCompatImageView firstImageView;
    public final AppCompatImageView secondImageView;
    public final ConstraintLayout container;

    static {
        defaultId = 0;
    }

    public RecyclerPanelBinding2(View view, RecyclerView recyclerView,
                                 AppCompatImageView firstImage, AppCompatImageView secondImage,
                                 ConstraintLayout container) {
        super(0, view, null);
        this.recyclerView = recyclerView;
        this.firstImageView = firstImage;
        this.secondImageView = secondImage;
        this.container = container;
    }
}
