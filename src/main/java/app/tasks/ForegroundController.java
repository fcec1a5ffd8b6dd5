/*
 * Declares what a foreground controller provides: index-based flag and value reads, context
 * binding, a permission check, showing a notification, readiness and running checks, and start and
 * stop.
 */
package app.tasks;

import android.app.Notification;
import android.content.Context;

public interface ForegroundController {
    boolean isEnabled(int i);

    long getLong(int i);

    long getTimestamp(int i);

    byte getByte(int i);

    void bindContext(Context context);

    boolean checkPermission(int i, String first, String second);

    boolean isReady();

    boolean isRunning();

    void showNotification(int i, Notification notification);

    void start();

    void stop();
}
