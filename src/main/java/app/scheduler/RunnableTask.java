/*
 * Wraps a Runnable as a scheduler task that carries its submission time and task context.
 */
package app.scheduler;

import kotlinx.coroutines.scheduling.TaskContext;

public final class RunnableTask extends SchedulerTask {
    public final Runnable block;
    
    public RunnableTask(Runnable block, long submissionTime, TaskContext taskContext) {
        super(submissionTime, taskContext);
        this.block = block;
    }
    
    @Override
    public void run() {
        // The finally block dereferences taskContext after the block runs, even when the block
        // throws, so a null context raises NullPointerException there.
        try {
            block.run();
        } finally {
            // null check on the task context
            this.taskContext.getClass();
        }
    }
    
    @Override
    public String toString() {
        return "Task[" + block.getClass().getSimpleName() + '@' + Integer.toHexString(System.identityHashCode(block)) + ", " +
                submissionTime + ", " + taskContext + ']';
    }
}
