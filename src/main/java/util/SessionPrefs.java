package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The Instagram session of the story screens: "user_id" and "session_id", written by the login
 * screen (ActivityLoginAuth) from the cookies of its web view. Logged in means a session id is
 * stored.
 */
public final class SessionPrefs {
    private static SessionPrefs instance;
    private final SharedPreferences prefs;

    private SessionPrefs(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("insta_session", Context.MODE_PRIVATE);
    }

    public static synchronized SessionPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new SessionPrefs(context);
        }
        return instance;
    }

    /** The stored value, or "" when there is none. */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public boolean isLoggedIn() {
        return !getString("session_id").isEmpty();
    }

    /** The Cookie header of the stored session: "ds_user_id=<user_id>; sessionid=<session_id>". */
    public String getCookie() {
        return "ds_user_id=" + getString("user_id") + "; sessionid=" + getString("session_id");
    }

    /** Logs out: forgets the stored session. */
    public void clear() {
        prefs.edit().clear().apply();
    }
}
