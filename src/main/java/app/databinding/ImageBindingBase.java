/*
 * Abstract holder that keeps one rounded image view in a public final field, set once by its
 * constructor.
 */
package app.databinding;

import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ImageBindingBase extends androidx.databinding.m {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public ImageBindingBase(View view, RoundedImageView image) {
        super(0, view, null);
        this.image = image;
    }
    public final RoundedImageView image;
}
