/*
 * Sends every dispatched block to the shared default scheduler held by Dispatchers, tagged with
 * SchedulerContexts.defaultContext, and does not consult the passed context.
 */
package app.scheduler;

import context.ExecutionContext;

import coroutines.Dispatcher;

import tasks.TaskMode;

/**
 * Hands blocks to the shared scheduler of {@link Dispatchers}.
 */
public final class DefaultDispatcher extends Dispatcher {
    
    public static final DefaultDispatcher instance = new DefaultDispatcher();
    
    @Override
    public final void dispatch(ExecutionContext context, Runnable block) {
        ExecutorDispatcher executor = Dispatchers.defaultScheduler;
        TaskMode taskContext = SchedulerContexts.defaultContext;
        executor.scheduler.dispatch(block, taskContext, false);
    }
    
    @Override
    public final void dispatchYield(ExecutionContext context, Runnable block) {
        ExecutorDispatcher executor = Dispatchers.defaultScheduler;
        TaskMode taskContext = SchedulerContexts.defaultContext;
        // dispatch passes false and dispatchYield passes true as the last argument, and that flag
        // is the only difference between them.
        executor.scheduler.dispatch(block, taskContext, true);
    }
}
