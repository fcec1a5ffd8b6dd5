package app.queue;

/** A queue that tasks are offered to. */
public interface TaskQueue {
    boolean offer(Object task);
}
