/*
 * Names executor threads from a prefix fixed at construction plus an atomic counter, so concurrent
 * newThread calls never reuse a number.
 */
package threading;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names each thread "FileDownloader-" + prefix + "-" + a running number. */
public final class PrefixThreadFactory implements ThreadFactory {
    private final String prefix;
    private final AtomicInteger count = new AtomicInteger(1);

    public PrefixThreadFactory(String prefix) {
        this.prefix = "FileDownloader-" + prefix;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, prefix + "-" + count.getAndIncrement());
        // Non-daemon threads keep the JVM running while they work.
        thread.setDaemon(false);
        return thread;
    }
}
