/*
 * Abstract holder for a list screen's seven views, among them a RecyclerView and a ProgressBar.
 * The constructor assigns each public final field once, and ListBinding passes its root
 * ConstraintLayout in as rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends androidx.databinding.m {
    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * backButton and closeButton share a type, so swapping those two arguments still compiles but
     * binds each field to the other image view.
     */
    public ListBindingBase(View view, FrameLayout container, RecyclerView recyclerView, AppCompatImageView backButton, AppCompatImageView closeButton, ConstraintLayout rootLayout, ProgressBar progressBar, AppCompatTextView titleText) {
        super(0, view, null);
        this.container = container;
        this.recyclerView = recyclerView;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public final AppCompatImageView backButton;
    public final AppCompatImageView closeButton;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleText;
}
