// Stand-in (SDK not served here): Cloud Firestore internals; network reachability.
package remote;

public enum Reachability {
    REACHABLE,
    UNREACHABLE
}
