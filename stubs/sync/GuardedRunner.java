// Stand-in (SDK not served here): Cloud Firestore internals; runner guarded by a semaphore.
package sync;

import java.util.concurrent.Semaphore;

public class GuardedRunner {
    public Object semaphore = new Semaphore(1);
}
