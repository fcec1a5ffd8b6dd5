/*
 * Holds a single RoundedImageView from a layout as a final public field set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.m;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedImageBinding extends m {
    public static final int BINDING_VERSION = 0;

    public final RoundedImageView imageView;

    public RoundedImageBinding(View _decorView, RoundedImageView imageView) {
        super(0, _decorView, null);
        this.imageView = imageView;
    }
}
