/*
 * Plain mutable holder with no logic: every field is public and stays null or 0 until the code
 * building the notification fills it, so readers must allow for missing values.
 */
package app.news;

import android.graphics.Bitmap;

/** One received push notification: texts, actions, images, timer and tracking values. */
public class NotificationData {
    public String id;
    public String recordId;
    public String tagId;
    public String encodedKey;
    public String title;
    public String subtitle;
    public String summary;
    public String line1;
    public String line1Action;
    public String line2;
    public String line2Action;
    public String timerKey;
    public String timerValue;
    public String hasChronometer;
    public String trackingData;
    public int importance;
    /**
     * NotificationHelper.hasBadge counts only values above 0.
     */
    public int badgeCount;
    public Bitmap largeIcon;
    public Bitmap bigPicture;
}
