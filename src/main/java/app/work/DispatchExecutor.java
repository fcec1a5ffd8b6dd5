/*
 * Selects, from a fixed int mode set at construction, how each command passed to execute is
 * dispatched. Modes 0, 1 and 3 and any unlisted value all behave the same way.
 */
package app.work;

import java.util.concurrent.Executor;

import android.os.Handler;
import android.os.Looper;

// Mode 2 posts the command to the main thread; every other mode runs it inline.
public final class DispatchExecutor implements Executor {
    public final int mode;

    public DispatchExecutor(int i) {
        this.mode = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                command.run();
                return;
            case 1:
                command.run();
                return;
            case 2:
                // A new Handler is created on every call. The post returns at once, and the
                // command runs later on the main looper even when execute is already called from
                // the main thread.
                new Handler(Looper.getMainLooper()).post(command);
                return;
            case 3:
                command.run();
                return;
            default:
                command.run();
                return;
        }
    }
}
