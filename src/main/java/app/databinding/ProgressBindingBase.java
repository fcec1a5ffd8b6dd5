/*
 * Abstract holder that stores an icon and a progress bar in public final fields, each set once by
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ProgressBindingBase extends androidx.databinding.m {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public ProgressBindingBase(View view, AppCompatImageView icon, ProgressBar progressBar) {
        super(0, view, null);
        this.icon = icon;
        this.progressBar = progressBar;
    }
    public final AppCompatImageView icon;
    public final ProgressBar progressBar;
}
