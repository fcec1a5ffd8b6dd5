package init;

/**
 * Start-up work that ApplicationDownloader.onCreate runs on a thread of its own. Nothing in the
 * code says what the work of kind 5 was (it takes no context and returns nothing), so it has no
 * work here; the thread ends at once.
 */
public final class InitTask implements Runnable {
    public final int kind;

    public InitTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
