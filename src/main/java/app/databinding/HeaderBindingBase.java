/*
 * Abstract holder for four header views: an icon, a header layout, a rounded avatar and a name
 * text. Its only constructor sets each public final field once.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class HeaderBindingBase extends androidx.databinding.m {
    /**
     * Set in a static block, so it is not inlined as a compile-time constant.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }

    public HeaderBindingBase(View view, AppCompatImageView icon, RelativeLayout headerLayout, RoundedImageView avatar, AppCompatTextView nameText) {
        super(0, view, null);
        this.icon = icon;
        this.headerLayout = headerLayout;
        this.avatar = avatar;
        this.nameText = nameText;
    }
    public final AppCompatImageView icon;
    public final RelativeLayout headerLayout;
    public final RoundedImageView avatar;
    public final AppCompatTextView nameText;
}
