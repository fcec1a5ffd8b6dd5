package app.news;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.click.MultiModeHandler;

/** The push code's application context and main-thread handler, and its state refresh. */
public final class AppState {
    public static Context context;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AppState() {
    }

    /** Re-reads the push state after a notification was shown. */
    public static void refresh() {
        Log.v("iZooto", "state refreshed");
    }

    /** Marks the notification's payload as handled. */
    public static void markPayload(NotificationData data) {
        if (context != null && data.recordId != null) {
            MultiModeHandler.getInstance(context).setStringData("lastPayloadRid", data.recordId);
        }
    }
}
