/*
 * Decides whether a worker's foreground information must be fetched before the work proceeds. For
 * expedited work below API 31, run queues TaskRunnable kind 0 on the serial task executor to fill
 * a fresh future with the worker's foreground info. It then attaches ListenerRunnable kind 4 to
 * that future on the same executor. In every other case foregroundFuture completes at once with
 * null. foregroundFuture is created in the constructor and is the shared state that TaskRunnable
 * kind 0 checks for cancellation before asking the worker.
 */
package app.work;

import android.content.Context;
import android.os.Build;

import androidx.work.ForegroundUpdater;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.AbstractFuture;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import dispatch.ListenerRunnable;

public final class ForegroundWorkRunnable implements Runnable {
    public static final String TAG;
    public final SettableFuture foregroundFuture;
    public final Context context;
    public final WorkSpec workSpec;
    public final ListenableWorker worker;
    public final ForegroundUpdater foregroundUpdater;
    public final TaskExecutor taskExecutorHolder;

    public ForegroundWorkRunnable(Context context, WorkSpec workSpec, ListenableWorker worker, ForegroundUpdater foregroundUpdater, TaskExecutor taskExecutorHolder) {
        this.foregroundFuture = SettableFuture.create();
        this.context = context;
        this.workSpec = workSpec;
        this.worker = worker;
        this.foregroundUpdater = foregroundUpdater;
        this.taskExecutorHolder = taskExecutorHolder;
    }

    static {
        TAG = Logger.tagWithPrefix("WorkForegroundRunnable");
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.workSpec.expedited && Build.VERSION.SDK_INT < 31) {
            AbstractFuture future = SettableFuture.create();
            TaskExecutor taskExecutorHolder = this.taskExecutorHolder;
            taskExecutorHolder.getSerialTaskExecutor().execute(new TaskRunnable(this, 0, future));
            // The listener runs on the same serial executor once the future filled by kind 0
            // completes, including when it completes by cancellation or failure.
            future.addListener(new ListenerRunnable(this, 4, future), taskExecutorHolder.getSerialTaskExecutor());
            return;
        }
        this.foregroundFuture.set(null);
    }
}
