// Stand-in (SDK not served here): Cloud Firestore internals; network monitor.
package connectivity;

public class ConnectivityMonitor {
    public Object connectivityManager;
    public Object context;
}
