package app.ui.menu;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Shows and hides the player's controls (view): fadeIn / fadeOut animate them, and they hide by
 * themselves once the timeout passes with no touch.
 */
public final class MenuController {
    public static final long TIMEOUT_MS = 5000;

    public final View view;
    public final ValueAnimator fadeIn;
    public final ValueAnimator fadeOut;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable hide;

    public MenuController(final View view) {
        this.view = view;
        this.fadeIn = ValueAnimator.ofFloat(0f, 1f);
        this.fadeOut = ValueAnimator.ofFloat(1f, 0f);
        ValueAnimator.AnimatorUpdateListener alpha = animation -> view.setAlpha((Float) animation.getAnimatedValue());
        this.fadeIn.addUpdateListener(alpha);
        this.fadeOut.addUpdateListener(alpha);
        this.hide = this.fadeOut::start;
    }

    public void resetTimeout() {
        cancelTimeout();
        handler.postDelayed(hide, TIMEOUT_MS);
    }

    public void cancelTimeout() {
        handler.removeCallbacks(hide);
    }
}
