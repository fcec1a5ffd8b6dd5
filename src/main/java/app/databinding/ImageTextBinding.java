package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for an image with a title. Subclasses choose which views fill the two final fields.
 */
public abstract class ImageTextBinding extends ViewDataBinding {

    public static final int defaultId;

    public final AppCompatImageView imageView;
    public final AppCompatTextView titleText;

    static {
        defaultId = 0;
    }

    public ImageTextBinding(View view, AppCompatImageView imageView, AppCompatTextView titleText) {
        super(0, view, null);
        this.imageView = imageView;
        this.titleText = titleText;
    }
}
