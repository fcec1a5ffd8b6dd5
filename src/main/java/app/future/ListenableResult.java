package app.future;

import java.util.concurrent.Executor;

/** A result that runs listeners on an executor once it is ready. */
public interface ListenableResult {
    void addListener(Runnable listener, Executor executor);
}
