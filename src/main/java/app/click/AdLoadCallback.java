/*
 * Reacts to the result of loading an app-open ad on the splash screen. On failure it logs the
 * event, clears activity.appOpenAd and sets appOpenManager.adDisabled to false. It then either
 * passes a MultiModeHandler(2) to d_2.H or navigates on. On success it stops the splash timer,
 * shows the ad and attaches a FullScreenAdCallback that ends the flow. It races
 * SplashCountDownTimer, and isAdLoadFinished and splashTimer decide which side wins.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivitySplash;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;
import app.reflect.KotlinIntrinsics;

import android.os.Bundle;
import android.os.CountDownTimer;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final ActivitySplash activity;
    public final Bundle params;

    public AdLoadCallback(final ActivitySplash activitySplash, final Bundle bundle) {
        activity = activitySplash;
        params = bundle;
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        KotlinIntrinsics.checkNotNullParameter(loadAdError, "loadAdError");

        boolean isSplashFirstRun = ActivitySplash.isSplashFirstRun;
        activity.logAnalyticsEvent("onAdFailedToLoad", params);
        activity.appOpenAd = null;
        ApplicationDownloader.appOpenManager.adDisabled = Boolean.FALSE;

        if (ActivitySplash.isAdDisplayed && com.bumptech.glide.d_2.a != null) {
            com.bumptech.glide.d_2.H(activity, new MultiModeHandler(2, activity));
        } else {
            activity.navigateToNextScreen();
        }
    }

    @Override
    public final void onAdLoaded(final AppOpenAd ad) {
        KotlinIntrinsics.checkNotNullParameter(ad, "ad");

        // SplashCountDownTimer.onFinish sets this flag after it has already navigated away, so an
        // ad that arrives late is discarded instead of shown.
        if (activity.isAdLoadFinished) {
            activity.appOpenAd = null;
            return;
        }

        // Cancelling first stops the timer's onFinish from navigating away while the ad is on
        // screen; the null check covers a timer that was never assigned.
        CountDownTimer currentTimer = activity.splashTimer;
        if (currentTimer != null) {
            currentTimer.cancel();
        }

        activity.logAnalyticsEvent("onAdLoaded", params);
        activity.appOpenAd = ad;
        ad.show(activity);
        ApplicationDownloader.appOpenManager.adDisabled = Boolean.TRUE;

        // One-element arrays act as mutable flags that FullScreenAdCallback can write even though
        // its fields are final.
        boolean[] clickedFlag = new boolean[]{false};
        boolean[] dismissedFlag = new boolean[]{false};

        FullScreenAdCallback fullScreenAdCallback = new FullScreenAdCallback(
            dismissedFlag,
            activity,
            params,
            clickedFlag
        );

        ad.setFullScreenContentCallback(fullScreenAdCallback);
    }
}
