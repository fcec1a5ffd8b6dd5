/*
 * Abstract holder for a player layout: an icon, a ConstraintLayout container, a media3 PlayerView
 * and a caption text. The only constructor stores each in a public final field once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

public abstract class PlayerBindingBase extends androidx.databinding.m {
    /**
     * Assigned in a static block, so it is not a compile-time constant.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }

    public PlayerBindingBase(View view, AppCompatImageView icon, ConstraintLayout playerContainer, PlayerView playerView, AppCompatTextView captionText) {
        super(0, view, null);
        this.icon = icon;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.captionText = captionText;
    }
    public final AppCompatImageView icon;
    public final ConstraintLayout playerContainer;
    public final PlayerView playerView;
    public final AppCompatTextView captionText;
}
