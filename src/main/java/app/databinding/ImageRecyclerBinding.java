/*
 * Holds a layout's AppCompatImageView and RecyclerView as final public fields, each set once in
 * the constructor; ImageRecyclerBindingImpl fills them from slots 1 and 2 of its bindings array.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.m;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding extends m {
    public static final int BINDING_VERSION = 0;

    public final AppCompatImageView iconImage;
    public final RecyclerView recyclerView;

    public ImageRecyclerBinding(View _decorView, AppCompatImageView iconImage, RecyclerView recyclerView) {
        super(0, _decorView, null);
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
    }
}
