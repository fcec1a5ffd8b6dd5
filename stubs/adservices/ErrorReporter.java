// Stand-in (SDK not served here): Google Mobile Ads error reporter; logs only.
package adservices;

import android.util.Log;

public final class ErrorReporter {
    /** Logs the error; nothing is sent anywhere. */
    public void report(String where, Throwable error) {
        Log.w("Ads", where, error);
    }
}
