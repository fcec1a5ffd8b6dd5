// Stand-in (SDK not served here): Cloud Firestore internals; serial executor permits.
package async;

import java.util.concurrent.Semaphore;

public class SerialTask {
    public final Semaphore permits = new Semaphore(1);
}
