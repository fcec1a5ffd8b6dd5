/*
 * Holds final references to the views of a card layout: a frame container, an info container, a
 * rounded image and three text views. A subclass such as ProfileItemBinding finds these views and
 * passes them to the constructor, which hands the root view to the superclass and stores the rest
 * unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CardItemBinding extends androidx.databinding.m {

    public static final int defaultId;

    public final FrameLayout frameContainer;
    public final LinearLayoutCompat infoContainer;
    public final RoundedImageView imageView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView footerText;

    static {
        defaultId = 0;
    }

    /**
     * The three AppCompatTextView parameters share a type, so swapping them compiles but binds the
     * wrong text view.
     */
    public CardItemBinding(View view, FrameLayout frameContainer, LinearLayoutCompat infoContainer,
                           RoundedImageView imageView, AppCompatTextView titleText,
                           AppCompatTextView subtitleText, AppCompatTextView footerText) {
        super(0, view, null);
        this.frameContainer = frameContainer;
        this.infoContainer = infoContainer;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
