/*
 * Abstract holder for a media item's icon, badge, masked frame layout and progress bar, each
 * stored once in a public final field by the constructor.
 */
package app.databinding;

import daldelin.videosaver.storysaver.dpcreater.view.MaskableFrameLayout;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class MediaItemBindingBase extends androidx.databinding.m {
    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * icon and badge share a type, so swapping those two arguments still compiles but mixes up the
     * fields.
     */
    public MediaItemBindingBase(View view, AppCompatImageView icon, AppCompatImageView badge, MaskableFrameLayout frame, ProgressBar progressBar) {
        super(0, view, null);
        this.icon = icon;
        this.badge = badge;
        this.frame = frame;
        this.progressBar = progressBar;
    }
    public final AppCompatImageView icon;
    public final AppCompatImageView badge;
    public final MaskableFrameLayout frame;
    public final ProgressBar progressBar;
}
