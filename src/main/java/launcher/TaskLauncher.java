package launcher;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

/** A download-launch pool: the executor and the queue it takes its tasks from. */
public final class TaskLauncher {
    public LinkedBlockingQueue<Runnable> queue;
    public ThreadPoolExecutor executor;
}
