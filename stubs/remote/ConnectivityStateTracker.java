// Stand-in (SDK not served here): Cloud Firestore internals; online state tracker.
package remote;

public class ConnectivityStateTracker {
    public Object state;

    public void updateState(int state) {
        this.state = Integer.valueOf(state);
    }
}
