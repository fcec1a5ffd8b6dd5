/*
 * Runnable for the splash screen. Index 0 replaces the content with a spinner centred at the
 * bottom, and any other index navigates to the next screen.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivitySplash;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public final class SplashProgressRunnable implements Runnable {
    public final int index;
    public final ActivitySplash splash;

    public SplashProgressRunnable(final ActivitySplash activitySplash, final int position) {
        index = position;
        splash = activitySplash;
    }

    @Override
    public void run() {
        if (index != 0) {
            boolean isSplashFirstRun = ActivitySplash.isSplashFirstRun;
            splash.navigateToNextScreen();
            return;
        }

        boolean isSplashFirstRun = ActivitySplash.isSplashFirstRun;

        RelativeLayout container = new RelativeLayout(splash);
        ProgressBar progressBar = new ProgressBar(splash);
        progressBar.getIndeterminateDrawable().setColorFilter(
            Color.parseColor("#FFFFFF"),
            PorterDuff.Mode.MULTIPLY
        );

        // The 100 by 100 size and the 50 bottom margin are raw pixels, so the spinner's physical
        // size changes with screen density.
        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(100, 100);
        progressParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        progressParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        progressParams.setMargins(0, 0, 0, 50);

        container.addView(progressBar, progressParams);
        // setContentView discards the previous layout, so views found earlier are no longer on
        // screen.
        splash.setContentView(container);
    }
}
