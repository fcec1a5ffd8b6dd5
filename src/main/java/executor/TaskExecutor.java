package executor;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/**
 * Runs background work on AndroidX's shared disk-I/O thread pool.
 */
public final class TaskExecutor {
    public final Executor backgroundExecutor = ArchTaskExecutor.getIOThreadExecutor();
}
