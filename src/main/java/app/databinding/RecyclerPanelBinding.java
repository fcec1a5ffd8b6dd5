/*
 * Holds the views of a panel whose root is a LinearLayout: a RecyclerView, two AppCompatImageViews
 * and an AppCompatTextView, as final public fields set once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.m;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends m {
    public static final int BINDING_VERSION = 0;

    public final RecyclerView recyclerView;
    public final AppCompatImageView closeImage;
    public final AppCompatImageView iconImage;
    public final LinearLayout rootLayout;
    public final AppCompatTextView cropText;

    /**
     * closeImage and iconImage share a type, so swapping them compiles silently;
     * RecyclerPanelBindingImpl passes slot 2 as closeImage and slot 5 as iconImage.
     */
    public RecyclerPanelBinding(View _decorView, RecyclerView recyclerView, AppCompatImageView closeImage, AppCompatImageView iconImage, LinearLayout rootLayout, AppCompatTextView cropText) {
        super(0, _decorView, null);
        this.recyclerView = recyclerView;
        this.closeImage = closeImage;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.cropText = cropText;
    }
}
