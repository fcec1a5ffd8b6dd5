package app.scheduler;

import context.ExecutionContext;

import coroutines.BaseExecutorDispatcher;

/**
 * Dispatcher wrapper around {@link TaskScheduler}.
 */
public abstract class ExecutorDispatcher extends BaseExecutorDispatcher {
    
    /**
     * Assigned from outside; read on every dispatch and never cached here.
     */
    public TaskScheduler scheduler;
    
    @Override
    public final void dispatch(ExecutionContext context, Runnable block) {
        // Yield differs from this only in the int handed to the helper: 6 here, 2 there.
        TaskScheduler.dispatchDefault(scheduler, block, 6);
    }
    
    @Override
    public final void dispatchYield(ExecutionContext context, Runnable block) {
        TaskScheduler.dispatchDefault(scheduler, block, 2);
    }
}
