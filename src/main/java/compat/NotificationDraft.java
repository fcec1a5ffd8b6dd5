package compat;

import android.app.Notification;

/** A built notification with the id it is posted under. */
public final class NotificationDraft {
    public final int id;
    public final Notification notification;

    public NotificationDraft(int id, Notification notification) {
        this.id = id;
        this.notification = notification;
    }
}
