package app.result;

import android.util.Log;

/** Work log; messages below level are dropped (level uses android.util.Log priorities). */
public class Logger {
    private static final Logger INSTANCE = new Logger();
    public int level = Log.INFO;

    public static Logger get() {
        return INSTANCE;
    }

    public void error(String tag, String message) {
        if (level <= Log.ERROR) {
            Log.e(tag, message);
        }
    }

    public void debug(String tag, String message) {
        if (level <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }
}
