/*
 * Abstract holder that exposes the nine views of a detail layout as public final fields. Its
 * single constructor fills each field once from its arguments, and nothing here reads or changes
 * them afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class DetailBindingBase extends androidx.databinding.m {
    /**
     * Assigned in a static block rather than inline, so it is not a compile-time constant and
     * other classes read it at run time.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * Seven parameters share the AppCompatTextView type, so swapping two of them still compiles
     * but puts the wrong view into a field.
     */
    public DetailBindingBase(View view, AppCompatImageView icon, ConstraintLayout contentLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView durationText, AppCompatTextView sizeText, AppCompatTextView dateText, AppCompatTextView sourceText, AppCompatTextView statusText) {
        super(0, view, null);
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.sizeText = sizeText;
        this.dateText = dateText;
        this.sourceText = sourceText;
        this.statusText = statusText;
    }
    public final AppCompatImageView icon;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView durationText;
    public final AppCompatTextView sizeText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView sourceText;
    public final AppCompatTextView statusText;
}
