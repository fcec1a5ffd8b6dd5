/*
 * Holds a RoundedImageView and a plain View from one layout as final fields, set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.m;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedImageBinding2 extends m {
    /**
     * Not a compile-time constant, since the static block assigns it.
     */
    public static final int DEFAULT_VALUE;
    public final RoundedImageView mAvatarImage;

    static {
        DEFAULT_VALUE = 0;
    }

    public RoundedImageBinding2(View root, RoundedImageView avatarImage, View border) {
        super(0, root, null);
        mAvatarImage = avatarImage;
        mBorder = border;
    }

    public final View mBorder;

}
