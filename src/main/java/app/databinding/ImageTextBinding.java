/*
 * Base binding holding an image view and a title text view for a dialog layout; the static inflate
 * method builds the view tree and returns it typed as this class. ImageTextItemBinding is the
 * concrete subclass and supplies the two views from slots 1 and 5 of its mapped array.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import daldelin.videosaver.storysaver.R;

public abstract class ImageTextBinding extends androidx.databinding.m {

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

    /** Inflates dialog_how_to_download and binds it. */
    public static ImageTextBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_how_to_download, null, false, null);
    }
}
