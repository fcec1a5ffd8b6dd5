/*
 * Holds a close button, the root RelativeLayout, a frame container and seven image views of one
 * layout as final fields, each assigned once by the constructor. The constructor stores its image
 * arguments in parameter order, from imageOne into mImageOne through imageSeven into mImageSeven.
 * A subclass therefore decides which view lands in which field only by the order in which it
 * passes them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.m;

public abstract class GalleryImagesBinding extends m {
    /**
     * Blank final assigned in the static block, so it is not inlined as a compile-time constant.
     */
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView mCloseButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public GalleryImagesBinding(View root, AppCompatImageView closeButton, RelativeLayout rootLayout,
                                  FrameLayout frameContainer, AppCompatImageView imageOne,
                                  AppCompatImageView imageTwo, AppCompatImageView imageThree,
                                  AppCompatImageView imageFour, AppCompatImageView imageFive,
                                  AppCompatImageView imageSix, AppCompatImageView imageSeven) {
        super(0, root, null);
        mCloseButton = closeButton;
        mRootLayout = rootLayout;
        mFrameContainer = frameContainer;
        mImageOne = imageOne;
        mImageTwo = imageTwo;
        mImageThree = imageThree;
        mImageFour = imageFour;
        mImageFive = imageFive;
        mImageSix = imageSix;
        mImageSeven = imageSeven;
    }

    public final RelativeLayout mRootLayout;

    public final FrameLayout mFrameContainer;

    public final AppCompatImageView mImageOne;

    public final AppCompatImageView mImageTwo;

    public final AppCompatImageView mImageThree;

    public final AppCompatImageView mImageFour;

    public final AppCompatImageView mImageFive;

    public final AppCompatImageView mImageSix;

    public final AppCompatImageView mImageSeven;

}
