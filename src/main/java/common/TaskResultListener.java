package common;

import daldelin.videosaver.storysaver.activity.ActivitySplash;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Listener for a Task's result. Kind 4 hands the result to the Function1 it holds; kind 5 is the
 * splash's failure path: without its remote config the splash goes on to the next screen, unless
 * its timer has already done so.
 */
public final class TaskResultListener implements OnSuccessListener<Object>, OnFailureListener {
    public final int kind;
    public final Object target;

    public TaskResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        if (kind == 4) {
            ((Function1<Object, ?>) target).invoke(result);
        }
    }

    @Override
    public void onFailure(Exception e) {
        if (kind == 5) {
            ActivitySplash splash = (ActivitySplash) target;
            if (!splash.isAdLoadFinished) {
                splash.navigateToNextScreen();
            }
        }
    }
}
