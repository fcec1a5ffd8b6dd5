/*
 * Keeps five views as final fields, each stored once from the constructor: an AppCompatEditText,
 * an AppCompatImageView, a ConstraintLayout, a RecyclerView and an AppCompatButton.
 * SearchScreenBinding fills them from slots 7, 2, 0, 6 and 8.
 */
package app.databinding;

import android.view.View;

public abstract class SearchBaseBinding extends androidx.databinding.m {

    /**
     * All five parameters have distinct, unrelated types, so a reordered call fails to compile
     * instead of mixing the fields up.
     */
    public SearchBaseBinding(final View root, final androidx.appcompat.widget.AppCompatEditText searchInput, final androidx.appcompat.widget.AppCompatImageView clearIcon, final androidx.constraintlayout.widget.ConstraintLayout container, final androidx.recyclerview.widget.RecyclerView recyclerView, final androidx.appcompat.widget.AppCompatButton submitButton) {
        super(0, root, null);
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.container = container;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
    }

    public final androidx.appcompat.widget.AppCompatEditText searchInput;
    public final androidx.appcompat.widget.AppCompatImageView clearIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public static final int NO_OFFSET = 0;
}
