// Stand-in (SDK not served here): Cloud Firestore internals; delayed operation.
package async;

public class DelayedTask {
    public long lastRunTime;
}
