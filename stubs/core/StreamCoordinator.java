// Stand-in (SDK not served here): Cloud Firestore internals; remote store that starts and stops the streams.
package core;

public abstract class StreamCoordinator {
    public Object onlineTracker;
    public boolean networkEnabled;
    public Object writeChannel;
    public Object listenChannel;

    public abstract void stopNetwork();

    public abstract void startNetwork();
}
