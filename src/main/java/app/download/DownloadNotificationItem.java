/*
 * Draws the system notification of one download each time the FileDownloader notification helper
 * asks it to show, from the title, description and byte counts BaseNotificationItem keeps. The
 * notification id is the item id, so each show replaces the previous notification of the same
 * download.
 */
package app.download;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.notification.BaseNotificationItem;

/**
 * The progress notification of one download, shown through FileDownloadNotificationHelper.
 */
public final class DownloadNotificationItem extends BaseNotificationItem {
    public static final String CHANNEL_ID = "downloads";
    public final Context context;

    public DownloadNotificationItem(int id, String title, String desc, Context context) {
        super(id, title, desc);
        this.context = context;
    }

    @Override
    public void show(boolean statusChanged, int status, boolean isShowProgress) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist from API 26; creating a channel whose id already exists does
        // not add a second channel, so this runs on every show.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Downloads", NotificationManager.IMPORTANCE_LOW));
        }
        boolean done = status == FileDownloadStatus.completed;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(done ? android.R.drawable.stat_sys_download_done : android.R.drawable.stat_sys_download)
                .setContentTitle(getTitle())
                .setContentText(getDesc())
                .setOnlyAlertOnce(true)
                .setOngoing(FileDownloadStatus.isIng(status));
        // A completed download shows no bar; with an unknown total (zero or less) the bar is
        // indeterminate.
        if (isShowProgress && !done) {
            builder.setProgress(getTotal(), getSofar(), getTotal() <= 0);
        }
        manager.notify(getId(), builder.build());
    }
}
