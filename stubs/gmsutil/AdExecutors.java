// Stand-in (SDK not served here): Google Mobile Ads background executor.
package gmsutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor background = Executors.newCachedThreadPool();
}
