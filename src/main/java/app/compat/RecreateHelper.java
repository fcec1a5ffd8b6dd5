package app.compat;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * State of the reflective activity recreate used below API 28: the hidden methods (null when not
 * found), the activity records and clients seen so far, and the main-thread handler.
 */
public final class RecreateHelper {
    public static Method method;
    public static Method hookMethod;
    public static Method fallbackHookMethod;
    public static final Map recordMap = new WeakHashMap();
    public static final Map clientMap = new WeakHashMap();
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private RecreateHelper() {
    }
}
