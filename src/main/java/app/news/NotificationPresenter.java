/*
 * Looks up the system NotificationManager and gives it the draft's id and notification, skipping
 * quietly when either the service or the notification is null.
 */
package app.news;

import android.app.NotificationManager;
import android.content.Context;

import compat.NotificationDraft;

/** Posts a built push notification. */
public final class NotificationPresenter {
    private NotificationPresenter() {
    }

    public static void show(Context context, NotificationDraft draft) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null && draft.notification != null) {
            // Posting again under the same draft.id replaces the notification shown earlier.
            manager.notify(draft.id, draft.notification);
        }
    }
}
