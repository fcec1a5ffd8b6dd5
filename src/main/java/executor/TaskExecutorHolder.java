package executor;

/**
 * The app-wide task executor, made once (ApplicationDownloader.onCreate locks the class to make
 * it). Its delegate is a TaskExecutor.
 */
public final class TaskExecutorHolder {
    public static volatile TaskExecutorHolder instance;
    public final Object delegate;

    public TaskExecutorHolder(int kind) {
        this.delegate = new TaskExecutor();
    }
}
