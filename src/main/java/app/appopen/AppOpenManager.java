/*
 * Shows an app open ad when the app comes to the foreground, and holds at most one loaded ad in
 * appOpenAd. The activity lifecycle callbacks keep currentActivity up to date. fetchAd starts a
 * load, AppOpenLoadCallback stores the result, and AdCallbackWrapper clears the ad and reloads
 * after dismissal. adDisabled and appDownloader must be set before onMoveToForeground runs:
 * adDisabled is unboxed there, and appDownloader is the context fetchAd passes to the load.
 */
package app.appopen;

import daldelin.videosaver.storysaver.activity.ActivitySplash;
import daldelin.videosaver.storysaver.activity.Activity_Premium;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public Activity currentActivity;
    public Boolean adDisabled;
    public ApplicationDownloader appDownloader;
    public AppOpenAd appOpenAd = null;
    public boolean isShowingAd = false;

    public final void fetchAd() {
        try {
            // Holding an ad blocks a new load. This also covers the time an ad is on screen, since
            // appOpenAd stays set until dismissal or a failure to show.
            if (this.appOpenAd != null) {
                return;
            }
            if (ApplicationDownloader.isAdFree()) {
                return;
            }
            ApplicationDownloader applicationDownloader = this.appDownloader;
            // The ad unit id comes from the preference "Admob_open_Id", with an app string
            // resource as the default.
            AppOpenAd.load(applicationDownloader, ApplicationDownloader.preferences.getString("Admob_open_Id", ApplicationDownloader.appContext.getString(2131951691)), new AdRequest.Builder().build(), new AppOpenLoadCallback(this));
        } catch (Exception e) {
            // Load errors thrown here are logged and not rethrown.
            Log.d("AppOpenManager", "fetchAd: " + e.getMessage());
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        // Destroying any activity clears the reference, even when another activity is current. It
        // is set again on that activity's next start or resume.
        this.currentActivity = null;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }

    // Shows a loaded app open ad when the app comes to the foreground, otherwise loads one.
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        AppOpenAd ad;
        Activity activity = this.currentActivity;
        // Splash, premium, disabled and ad-free cases return before fetchAd, so they neither show
        // an ad nor load one.
        if (activity instanceof ActivitySplash) {
            return;
        }
        if ((activity instanceof Activity_Premium) || this.adDisabled.booleanValue() || ApplicationDownloader.isAdFree()) {
            return;
        }
        // Falls through to fetchAd when an ad is on screen or none is loaded. While an ad is
        // showing, appOpenAd is still set, so fetchAd returns at once.
        if (!this.isShowingAd && (ad = this.appOpenAd) != null) {
            AdCallbackWrapper adCallbackWrapper = new AdCallbackWrapper(this);
            // The callback is set before show, so the showed, dismissed and failed events update
            // this manager.
            ad.setFullScreenContentCallback(adCallbackWrapper);
            ad.show(this.currentActivity);
            return;
        }
        fetchAd();
    }
}
