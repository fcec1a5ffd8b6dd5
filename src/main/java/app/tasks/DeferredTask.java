package app.tasks;

import android.app.Application;

import app.compat.ActivityCallbacks;

/**
 * A step posted around an activity recreate: kind 5 hands the callbacks the activity record being
 * recreated; kind 6 unregisters the callbacks from the application.
 */
public final class DeferredTask implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public DeferredTask(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((ActivityCallbacks) first).record = second;
        } else {
            ((Application) first).unregisterActivityLifecycleCallbacks((ActivityCallbacks) second);
        }
    }
}
