package app.scheduler;

import kotlinx.coroutines.scheduling.TaskContext;

/** Tasks run by the scheduler */
public abstract class SchedulerTask implements Runnable {
    
    // Submission time
    public long submissionTime;

    // Scheduler-specific context
    public TaskContext taskContext;

    /**
     * Stores both values as given; a null context is only caught by RunnableTask after its block
     * has run.
     */
    public SchedulerTask(long submissionTime, TaskContext taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }
}
