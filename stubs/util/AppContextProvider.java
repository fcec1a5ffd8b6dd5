// Stand-in (SDK not served here): SDK helper statics (a null check and the ads signal log).
package util;

import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.ads.Qj;

public final class AppContextProvider {
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Logs a signal event with its key/value pairs; nothing is sent anywhere. */
    public static void logSignal(Qj reporter, String action, Pair... pairs) {
        StringBuilder text = new StringBuilder(action);
        for (Pair pair : pairs) {
            text.append(' ').append(pair.first).append('=').append(pair.second);
        }
        Log.d("Ads", text.toString());
    }
}
