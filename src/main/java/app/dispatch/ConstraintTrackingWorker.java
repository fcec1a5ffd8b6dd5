package app.dispatch;

import android.content.Context;

import androidx.work.Data;

import java.util.UUID;
import java.util.concurrent.Executor;

import app.future.ResultFuture;
import app.result.Delegate;

/**
 * A worker that runs a delegate worker once its constraints are met (DispatchTask 3): J is the
 * result future, K the delegate, x the worker parameters handed to the delegate, y the lock and I
 * the "constraints unmet" flag.
 */
public abstract class ConstraintTrackingWorker {
    public final ResultFuture J = new ResultFuture();
    public Delegate K;
    public Object x;
    public final Object y = new Object();
    public volatile boolean I;

    public abstract Data getInputData();

    public abstract DelegateFactory getWorkerFactory();

    public abstract Context getApplicationContext();

    public abstract UUID getId();

    public abstract Executor getBackgroundExecutor();

    /** Makes the delegate worker for a class name, or null. */
    public interface DelegateFactory {
        Delegate a(Context context, String className, Object parameters);
    }
}
