/*
 * Keeps at most one loaded ad in appOpenAd and shows it each time the whole process comes to the
 * foreground. The constructor registers the same instance for two kinds of events. Per-activity
 * callbacks keep currentActivity pointing at the last started or resumed activity. The
 * process-level ON_START event drives onStart, which either shows the held ad on currentActivity
 * or calls loadAd to request one. When adDisabled is true, onStart does nothing;
 * Downloader_FB_Activity sets it from outside.
 */
package daldelin.videosaver.storysaver;

import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AppOpenAdCallback;

import d6.e_2;
import d6.j_2;

import f6.a_2;

import java.util.Date;
import java.util.Objects;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Static, so every instance shares it. onStart reads it, but this class never sets it; while
     * it is true, onStart goes to loadAd instead of showing.
     */
    public static boolean isShowing = false;

    public final ApplicationDownloader application;
    /**
     * Holds the ad passed to the load callback. While it is non-null, loadAd returns at once, so
     * no second request is made.
     */
    public a_2 appOpenAd = null;

    public Activity currentActivity;
    /**
     * A boxed Boolean that onStart unboxes; it starts false, so ads are enabled by default.
     */
    public Boolean adDisabled = false;

    public AppOpenManager(ApplicationDownloader application) {
        this.application = application;
        // Activity callbacks must be registered so currentActivity is set before the process
        // ON_START reaches onStart.
        this.application.registerActivityLifecycleCallbacks(this);
        // Observing the process lifecycle makes onStart fire when the app as a whole becomes
        // visible, not once per activity.
        ProcessLifecycleOwner.A.x.addObserver(this);

    }

    /**
     * Request an ad
     */
    public final void loadAd() {

        try {
            // Do not load ad if there is an unused ad.
            boolean ad = appOpenAd != null;
            if (ad) {
                return;
            }
            // On success the callback stores the ad in appOpenAd. On failure it does nothing, so
            // appOpenAd stays null and the next onStart requests again.
            a_2.a_3 loadCallback =
                    new a_2.a_3() {
                        /**
                         * Called when an app open ad has loaded.
                         *
                         * @param ad1 the loaded app open ad.
                         */
                        @Override
                        public void r(Object ad1) {
                            appOpenAd = (a_2) ad1;
                            new Date().getTime();
                        }

                        /**
                         * Called when an app open ad has failed to load.
                         *
                         * @param loadAdError the error.
                         */
                        @Override
                        public void m(j_2 loadAdError) {

                        }
                    };
            // No request is made when isAdFree returns true, so appOpenAd stays null and onStart
            // keeps calling loadAd to no effect.
            if (!ApplicationDownloader.isAdFree()) {
                e_2 request = new e_2(new e_2.a_2());

                // The unit id comes from the "Admob_open_Id" preference, falling back to the
                // open_app_ad_id string resource when the key is absent.
                a_2.b(application, ApplicationDownloader.prefs.getString("Admob_open_Id", ApplicationDownloader.appContext.getString(R.string.open_app_ad_id)),
                        request, loadCallback);
            }
        } catch (Exception e) {
            // Any exception while building or sending the request is only logged, so onStart
            // carries on normally.
            e.printStackTrace();
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Objects.toString(currentActivity);
        if (!adDisabled) {
            // Showing needs both conditions. If isShowing is true while an ad is held, the else
            // branch calls loadAd, which returns early because appOpenAd is non-null.
            if (isShowing == false && appOpenAd != null) {
                // The callback is attached before the show call so it is in place for every event
                // the show produces.
                appOpenAd.c(new AppOpenAdCallback(this));
                appOpenAd.d(currentActivity);
            } else {
                loadAd();
            }
        }

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Started and resumed both update the field, so it follows whichever activity came forward
        // most recently.
        currentActivity = activity;

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one that is not currentActivity; it stays
        // null until the next start or resume.
        currentActivity = null;
    }
}
