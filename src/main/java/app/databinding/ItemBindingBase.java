/*
 * Abstract holder for a list item's title text, rounded image, icon and subtitle text, each stored
 * once in a public final field by the only constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemBindingBase extends androidx.databinding.m {
    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * title and subtitle share a type, so swapping them still compiles but puts each view in the
     * other's field.
     */
    public ItemBindingBase(View view, AppCompatTextView title, RoundedImageView image, AppCompatImageView icon, AppCompatTextView subtitle) {
        super(0, view, null);
        this.title = title;
        this.image = image;
        this.icon = icon;
        this.subtitle = subtitle;
    }
    public final AppCompatTextView title;
    public final RoundedImageView image;
    public final AppCompatImageView icon;
    public final AppCompatTextView subtitle;
}
