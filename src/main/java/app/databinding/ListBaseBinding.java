/*
 * Holds five final view references: two images, a ConstraintLayout, a ProgressBar and a
 * RecyclerView. Each is set once from the constructor arguments after root is passed to the
 * superclass with 0 and null.
 */
package app.databinding;

import android.view.View;

public abstract class ListBaseBinding extends androidx.databinding.m {

    /**
     * Parameter order fixes which view each field gets. Both images share a type, so swapping them
     * at a call site still compiles.
     */
    public ListBaseBinding(final View root, final androidx.appcompat.widget.AppCompatImageView imageOne, final androidx.appcompat.widget.AppCompatImageView imageTwo, final androidx.constraintlayout.widget.ConstraintLayout container, final android.widget.ProgressBar progressBar, final androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(0, root, null);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.container = container;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public final androidx.appcompat.widget.AppCompatImageView imageOne;
    public final androidx.appcompat.widget.AppCompatImageView imageTwo;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public static final int NO_OFFSET = 0;
}
