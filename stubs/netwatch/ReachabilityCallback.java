// Stand-in (SDK not served here): Cloud Firestore internals; network callback.
package netwatch;

import android.net.ConnectivityManager;

public class ReachabilityCallback extends ConnectivityManager.NetworkCallback {
}
