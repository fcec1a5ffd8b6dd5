/*
 * Splash timeout. After totalMillis it moves on only if no app-open ad has arrived, and it sets
 * isAdLoadFinished so that a later load is dropped.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivitySplash;

import android.os.CountDownTimer;

public final class SplashCountDownTimer extends CountDownTimer {
    public final ActivitySplash activity;

    public SplashCountDownTimer(final ActivitySplash splash, final long totalMillis) {
        // Ticks every 1000 ms, but onTick ignores them.
        super(totalMillis, 1000L);
        activity = splash;
    }

    @Override
    public void onFinish() {
        if (activity.appOpenAd == null) {
            activity.isAdLoadFinished = true;
            activity.navigateToNextScreen();
        }
    }

    @Override
    public void onTick(final long millisUntilFinished) {}
}
