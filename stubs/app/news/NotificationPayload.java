// Stand-in (SDK not served here): iZooto push SDK (notification payload)
package app.news;

import android.graphics.Bitmap;

/**
 * A push notification being built: where its icon and big image come from, and the loaded
 * pictures.
 */
public abstract class NotificationPayload {
    public String iconSource;
    public String imageSource;
    public Bitmap iconContent;
    public Bitmap imageContent;
}
