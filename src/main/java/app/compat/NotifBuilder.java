/*
 * Gathers a notification's parts in public fields that callers assign directly, then converts them
 * in one build call into a NotificationCompat notification on channelId. The notification field
 * serves only as a carrier: build takes its icon as the small icon and tests its flags, edited
 * through setFlag, for auto-cancel and ongoing.
 */
package app.compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/**
 * Collects a notification's parts in fields and builds it with NotificationCompat. notification
 * carries the small icon and the flags set through setFlag.
 */
public final class NotifBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public RemoteViews contentView;
    public RemoteViews bigContentView;
    public CharSequence summaryText;
    public long timeoutAfter;
    public int color;
    public int priority;

    public NotifBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Cuts text to NotificationCompat's 5120-character limit; null stays null. */
    public static CharSequence limitText(CharSequence text) {
        if (text == null || text.length() <= MAX_CHARSEQUENCE_LENGTH) {
            return text;
        }
        // Longer text keeps only its first 5120 characters, so a 6000-character text comes back
        // 5120 long.
        return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
    }

    /**
     * Sets or clears all bits of mask and leaves the other bits as they were; flags 0x12 with mask
     * 0x10 and false gives 0x02.
     */
    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public Notification build() {
        // Only the auto-cancel and ongoing bits of flags are read here, so other bits set through
        // setFlag do not reach the built notification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setCustomContentView(contentView)
                .setCustomBigContentView(bigContentView)
                .setSubText(summaryText)
                .setColor(color)
                .setPriority(priority)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // Zero or negative means no timeout, so the builder call is skipped.
        if (timeoutAfter > 0) {
            builder.setTimeoutAfter(timeoutAfter);
        }
        return builder.build();
    }
}
