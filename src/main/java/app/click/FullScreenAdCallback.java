/*
 * Follows an app-open ad shown by AdLoadCallback and logs each lifecycle event through the splash
 * activity. Dismissal and show failure both clear activity.appOpenAd, set
 * appOpenManager.adDisabled to false and then leave the splash. A show failure may route through
 * d_2.H, as a load failure does. AdLoadCallback creates the clicked and dismissed flags, and this
 * callback writes them.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivitySplash;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;
import app.reflect.KotlinIntrinsics;

import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final ActivitySplash activity;
    public final Bundle params;
    /**
     * One-element arrays, so the flags can change even though the fields are final.
     */
    public final boolean[] clickedFlag;
    public final boolean[] dismissedFlag;

    public FullScreenAdCallback(final boolean[] dismissedFlag, final ActivitySplash activity, final Bundle params, final boolean[] clickedFlag) {
        this.dismissedFlag = dismissedFlag;
        this.activity = activity;
        this.params = params;
        this.clickedFlag = clickedFlag;
    }

    @Override
    public final void onAdClicked() {
        clickedFlag[0] = true;
        boolean isSplashFirstRun = ActivitySplash.isSplashFirstRun;
        activity.logAnalyticsEvent("onAdClicked", params);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // This flag is set before the check below, so the check holds exactly when the ad was
        // clicked. A click followed by closing the ad logs onAdClickedAndReturn; closing it alone
        // does not.
        dismissedFlag[0] = true;
        boolean isSplashFirstRun = ActivitySplash.isSplashFirstRun;
        activity.logAnalyticsEvent("onAdDismissedFullScreenContent", params);
        if (clickedFlag[0] && dismissedFlag[0]) {
            activity.logAnalyticsEvent("onAdClickedAndReturn", params);
        }
        activity.appOpenAd = null;
        ApplicationDownloader.appOpenManager.adDisabled = Boolean.FALSE;
        activity.navigateToNextScreen();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(final AdError adError) {
        KotlinIntrinsics.checkNotNullParameter(adError, "adError");
        boolean isSplashFirstRun = ActivitySplash.isSplashFirstRun;
        activity.logAnalyticsEvent("onAdFailedToShowFullScreenContent", params);
        activity.appOpenAd = null;
        ApplicationDownloader.appOpenManager.adDisabled = Boolean.FALSE;
        // This is the same branch as AdLoadCallback.onAdFailedToLoad: it goes through d_2.H only
        // when isAdDisplayed is set and d_2.a is non-null, and otherwise navigates.
        if (ActivitySplash.isAdDisplayed && com.bumptech.glide.d_2.a != null) {
            com.bumptech.glide.d_2.H(activity, new MultiModeHandler(2, activity));
        } else {
            activity.navigateToNextScreen();
        }
    }

    @Override
    public final void onAdImpression() {
        boolean isSplashFirstRun = ActivitySplash.isSplashFirstRun;
        // The event is logged as onAdImpressionImpl, a name that differs from the callback's own.
        activity.logAnalyticsEvent("onAdImpressionImpl", params);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        boolean isSplashFirstRun = ActivitySplash.isSplashFirstRun;
        activity.logAnalyticsEvent("onAdShowedFullScreenContent", params);
    }
}
