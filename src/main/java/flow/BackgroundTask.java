package flow;

/**
 * Work that ApplicationDownloader.onCreate hands to the background executor. Nothing in the code
 * says what the work of kind 4 was, so it has no work here.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
