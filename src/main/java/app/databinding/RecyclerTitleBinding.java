/*
 * Holds the views of a screen with a title row: a RecyclerView, three AppCompatImageViews and an
 * AppCompatTextView, as final public fields set once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.m;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTitleBinding extends m {
    public static final int BINDING_VERSION = 0;

    public final RecyclerView recyclerView;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView finishImage;
    public final AppCompatImageView extraImage;
    public final AppCompatTextView titleText;

    /**
     * The three AppCompatImageView parameters can be swapped without a compile error;
     * RecyclerTitleBindingImpl passes slots 5, 4 and 6 as iconImage, finishImage and extraImage.
     */
    public RecyclerTitleBinding(View _decorView, RecyclerView recyclerView, AppCompatImageView iconImage, AppCompatImageView finishImage, AppCompatImageView extraImage, AppCompatTextView titleText) {
        super(0, _decorView, null);
        this.recyclerView = recyclerView;
        this.iconImage = iconImage;
        this.finishImage = finishImage;
        this.extraImage = extraImage;
        this.titleText = titleText;
    }
}
