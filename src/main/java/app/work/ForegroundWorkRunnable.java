package app.work;

import android.content.Context;
import android.os.Build;

import ads.request.BookmarkDaoImpl;

import dispatch.ListenerRunnable;

import futures.BaseFuture;
import futures.SettableResult;

import shared.WorkSpecification;

import transport.QueueExecutor;

import workcore.BackgroundWorker;
import workcore.WorkLogger;

/**
 * Completes foregroundFuture. When expedited work runs below API 31, it first fetches the worker's
 * foreground info.
 */
public final class ForegroundWorkRunnable implements Runnable {
    public static final String TAG;
    public final SettableResult foregroundFuture;
    public final Context context;
    public final WorkSpecification workSpec;
    public final BackgroundWorker worker;
    public final ForegroundInfoUpdater foregroundUpdater;
    public final BookmarkDaoImpl taskExecutorHolder;

    public ForegroundWorkRunnable(Context context, WorkSpecification workSpec, BackgroundWorker worker, ForegroundInfoUpdater foregroundUpdater, BookmarkDaoImpl taskExecutorHolder) {
        this.foregroundFuture = new SettableResult();
        this.context = context;
        this.workSpec = workSpec;
        this.worker = worker;
        this.foregroundUpdater = foregroundUpdater;
        this.taskExecutorHolder = taskExecutorHolder;
    }

    static {
        TAG = WorkLogger.tag("WorkForegroundRunnable");
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Expedited work before API 31 needs foreground info from the worker. Otherwise the future
        // completes with null at once.
        if (this.workSpec.expedited && Build.VERSION.SDK_INT < 31) {
            BaseFuture future = new SettableResult();
            BookmarkDaoImpl taskExecutorHolder = this.taskExecutorHolder;
            ((QueueExecutor) taskExecutorHolder.backgroundExecutor).execute(new TaskRunnable(this, 0, future));
            // Once the worker's info future settles, the listener continues on the same background
            // executor. TaskRunnable kind 0 checks for cancellation first.
            future.addListener(new ListenerRunnable(this, 4, future), (QueueExecutor) taskExecutorHolder.backgroundExecutor);
            return;
        }
        this.foregroundFuture.set(null);
    }
}
