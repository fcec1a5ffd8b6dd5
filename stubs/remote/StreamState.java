// Stand-in (SDK not served here): Cloud Firestore internals; stream states.
package remote;

public enum StreamState {
    Initial,
    Starting,
    Open,
    Healthy,
    Error,
    Backoff
}
