package app.scheduler;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

/**
 * Dispatcher wrapper around {@link CoroutineScheduler}.
 */
public abstract class ExecutorDispatcher extends ExecutorCoroutineDispatcher {
    
    /**
     * Assigned from outside; read on every dispatch and never cached here.
     */
    public CoroutineScheduler scheduler;
    
    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        // Yield differs from this only in the tail-dispatch flag: false here, true there.
        scheduler.dispatch(block, TasksKt.NonBlockingContext, false);
    }
    
    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        scheduler.dispatch(block, TasksKt.NonBlockingContext, true);
    }
}
