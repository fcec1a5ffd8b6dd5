// Stand-in (SDK not served here): Firestore's logger.
package firebase;

import android.util.Log;

public final class Logger {
    /** level 1 = debug, 2 = warning. */
    public static void log(int level, String tag, String format, Object... args) {
        String message = String.format(format, args);
        if (level >= 2) {
            Log.w("Firestore", tag + ": " + message);
        } else {
            Log.d("Firestore", tag + ": " + message);
        }
    }
}
