/*
 * Implements every activity lifecycle callback with an empty body, so each event it receives runs
 * no code of its own; it only holds the activity it was built for and a record field this class
 * never assigns.
 */
package app.compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Watches the activity being recreated; record is its activity record while recreating. */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Fixed at construction; the callbacks get their own activity argument and never compare it
     * with this one.
     */
    public final Activity activity;
    public Object record;

    public ActivityCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
