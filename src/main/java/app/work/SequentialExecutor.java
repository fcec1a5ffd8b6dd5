package app.work;

/**
 * Runs its tasks one after another; scheduleNext starts the next queued task.
 */
public interface SequentialExecutor {
    void scheduleNext();
}
