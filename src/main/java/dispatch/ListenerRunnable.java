package dispatch;

import androidx.work.ForegroundInfo;
import androidx.work.Logger;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.concurrent.Future;

import app.work.ForegroundWorkRunnable;

/**
 * Listener run once the worker's foreground-info future (future) settles. Kind 4: hands the info
 * to the foreground updater of the ForegroundWorkRunnable in owner and completes its
 * foregroundFuture with the update; a missing info or any failure completes it exceptionally.
 */
public final class ListenerRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object future;

    public ListenerRunnable(Object owner, int kind, Object future) {
        this.kind = kind;
        this.owner = owner;
        this.future = future;
    }

    @Override
    public final void run() {
        ForegroundWorkRunnable runnable = (ForegroundWorkRunnable) owner;
        try {
            ForegroundInfo foregroundInfo = (ForegroundInfo) ((Future) future).get();
            if (foregroundInfo == null) {
                throw new IllegalStateException("Worker was marked important (" + runnable.workSpec.workerClassName + ") but did not provide ForegroundInfo");
            }
            Logger.get().debug(ForegroundWorkRunnable.TAG, "Updating notification for " + runnable.workSpec.workerClassName);
            SettableFuture foregroundFuture = runnable.foregroundFuture;
            foregroundFuture.setFuture(runnable.foregroundUpdater.setForegroundAsync(runnable.context, runnable.worker.getId(), foregroundInfo));
        } catch (Throwable throwable) {
            runnable.foregroundFuture.setException(throwable);
        }
    }
}
