// Stand-in (SDK not served here): Firebase's FirebaseApp: a named app with its options; offers FirebaseMessaging.
package firebase;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.Map;

public final class AppInstance {
    private static final Map<String, AppInstance> INSTANCES = new HashMap<>();

    public final String name;
    public final AppOptions options;
    public final Context context;

    private AppInstance(Context context, String name, AppOptions options) {
        this.context = context;
        this.name = name;
        this.options = options;
    }

    /** Registers (or returns the already registered) app under name. */
    public static synchronized AppInstance initialize(Context context, String name, AppOptions options) {
        AppInstance app = INSTANCES.get(name);
        if (app == null) {
            app = new AppInstance(context, name, options);
            INSTANCES.put(name, app);
        }
        return app;
    }

    public void checkNotDeleted() {
    }

    /** Only FirebaseMessaging is offered. */
    public Object getService(Class type) {
        if (type == FirebaseMessaging.class) {
            return FirebaseMessaging.getInstance();
        }
        throw new IllegalArgumentException("No service " + type.getName());
    }
}
