package app.click;

import daldelin.videosaver.storysaver.activity.ActivitySplash;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;
import app.aderror.LoadAdFailure;
import app.adload.AdLoadListener;
import app.callback.ItemSelectCallback;
import app.reflect.KotlinIntrinsics;

import android.os.Bundle;
import android.os.CountDownTimer;

import com.google.android.gms.internal.ads.b5_2;

/**
 * This receives the splash ad load result. It races with SplashCountDownTimer, and
 * isAdLoadFinished decides which one wins.
 */
public final class AdLoadCallback extends AdLoadListener {
    public final ActivitySplash activity;
    public final Bundle params;

    public AdLoadCallback(final ActivitySplash activitySplash, final Bundle bundle) {
        activity = activitySplash;
        params = bundle;
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdFailure loadAdError) {
        KotlinIntrinsics.checkNotNullParameter(loadAdError, "loadAdError");

        boolean isSplashFirstRun = ActivitySplash.isSplashFirstRun;
        activity.logAnalyticsEvent("onAdFailedToLoad", params);
        activity.appOpenAd = null;
        ApplicationDownloader.adStatus.isShowingAd = Boolean.FALSE;

        // This follows the same branching as a failure to show: the d_2.H path only when both
        // conditions hold.
        if (ActivitySplash.isAdDisplayed && com.bumptech.glide.d_2.a != null) {
            com.bumptech.glide.d_2.H(activity, new ItemSelectCallback(3, activity));
        } else {
            activity.navigateToNextScreen();
        }
    }

    @Override
    public final void onAdLoaded(final Object adObject) {
        b5_2 ad = (b5_2) adObject;
        KotlinIntrinsics.checkNotNullParameter(ad, "ad");

        // The timer already finished and navigated away, so a late ad is dropped instead of being
        // used.
        if (activity.isAdLoadFinished) {
            activity.appOpenAd = null;
            return;
        }

        // Cancelling stops onFinish from navigating while the ad is up. onFinish would also skip
        // once appOpenAd is set.
        CountDownTimer currentTimer = activity.splashTimer;
        if (currentTimer != null) {
            currentTimer.cancel();
        }

        activity.logAnalyticsEvent("onAdLoaded", params);
        activity.appOpenAd = ad;
        ad.c(activity);
        ApplicationDownloader.adStatus.isShowingAd = Boolean.TRUE;

        // Fresh flags per loaded ad, so a click on an earlier ad cannot trigger the
        // click-and-return event.
        boolean[] clickedFlag = new boolean[]{false};
        boolean[] dismissedFlag = new boolean[]{false};

        FullScreenAdCallback fullScreenAdCallback = new FullScreenAdCallback(
            dismissedFlag,
            activity,
            params,
            clickedFlag
        );

        ad.b.x = fullScreenAdCallback;
    }
}
