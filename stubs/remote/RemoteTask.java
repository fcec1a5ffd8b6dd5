// Stand-in (SDK not served here): Cloud Firestore internals; a queued remote operation.
package remote;

public interface RemoteTask extends Runnable {
}
