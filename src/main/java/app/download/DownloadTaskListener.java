/*
 * Receives FileDownloader's callbacks for one download; each callback first lets the notification
 * base class update the notification, then repaints the download's row if a list shows it.
 * AppContainer.start makes one listener per model and reuses it when the download is started
 * again. The row is found through the task's tag.
 */
package app.download;

import android.content.Context;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.notification.BaseNotificationItem;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationListener;

import java.io.File;

/**
 * Listener of one download (task id): keeps its progress notification and, while a downloads list
 * (adapter) shows the task, its row. adapter is null when only the notification is wanted.
 */
public final class DownloadTaskListener extends FileDownloadNotificationListener {
    public Object adapter;
    public final int id;
    public final Context context;

    public DownloadTaskListener(FileDownloadNotificationHelper helper, int id, Context context) {
        super(helper);
        this.id = id;
        this.context = context;
    }

    @Override
    protected BaseNotificationItem create(BaseDownloadTask task) {
        // Titled with the saved file's name and described with the url; the item id is the task
        // id, which DownloadNotificationItem uses as the notification id.
        return new DownloadNotificationItem(task.getId(), new File(task.getPath()).getName(), task.getUrl(), context);
    }

    /** The row now showing this task, or null when no list shows it. */
    private DownloadItemHolder holder(BaseDownloadTask task) {
        // With no list attached, or a tag that is not a row, only the notification is updated.
        if (adapter == null || !(task.getTag() instanceof DownloadItemHolder)) {
            return null;
        }
        DownloadItemHolder holder = (DownloadItemHolder) task.getTag();
        // The tag can be stale: a row whose id is now another task's is left alone.
        return holder.id == task.getId() ? holder : null;
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // The base call updates the notification in every case; the row update comes on top of it.
        super.pending(task, soFarBytes, totalBytes);
        DownloadItemHolder holder = holder(task);
        if (holder != null) {
            // Sizes come from the task's long getters rather than the int parameters, so files
            // over 2 GB still show right.
            holder.updateDownloading(FileDownloadStatus.pending, task.getLargeFileSoFarBytes(), task.getLargeFileTotalBytes());
        }
    }

    @Override
    protected void started(BaseDownloadTask task) {
        super.started(task);
        DownloadItemHolder holder = holder(task);
        if (holder != null) {
            holder.updateDownloading(FileDownloadStatus.started, task.getLargeFileSoFarBytes(), task.getLargeFileTotalBytes());
        }
    }

    @Override
    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
        DownloadItemHolder holder = holder(task);
        if (holder != null) {
            holder.updateDownloading(FileDownloadStatus.connected, task.getLargeFileSoFarBytes(), task.getLargeFileTotalBytes());
        }
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.progress(task, soFarBytes, totalBytes);
        DownloadItemHolder holder = holder(task);
        if (holder != null) {
            // Runs on every progress tick; AppContainer.start asks for 100 progress callbacks per
            // download.
            holder.updateDownloading(FileDownloadStatus.progress, task.getLargeFileSoFarBytes(), task.getLargeFileTotalBytes());
        }
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        super.error(task, e);
        DownloadItemHolder holder = holder(task);
        if (holder != null) {
            // Error and pause both leave the row restartable, since updateNotDownloaded sets label
            // to "start".
            holder.updateNotDownloaded(FileDownloadStatus.error, task.getLargeFileSoFarBytes(), task.getLargeFileTotalBytes());
        }
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.paused(task, soFarBytes, totalBytes);
        DownloadItemHolder holder = holder(task);
        if (holder != null) {
            holder.updateNotDownloaded(FileDownloadStatus.paused, task.getLargeFileSoFarBytes(), task.getLargeFileTotalBytes());
        }
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        super.completed(task);
        DownloadItemHolder holder = holder(task);
        if (holder != null) {
            // A completed row loses its pause button.
            holder.updateDownloaded();
        }
    }
}
