package daldelin.videosaver.storysaver.model;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper;

import app.download.DownloadTaskListener;

/**
 * One row of the tasks table (tasksmanger: id, name, url, path), plus the live download task
 * with its listener and notification helper while the app runs.
 */
public class TasksManagerModel {
    private int id;
    private String name;
    private String url;
    private String path;

    public BaseDownloadTask baseDownloadTask;
    public DownloadTaskListener listener;
    public FileDownloadNotificationHelper notificationHelper;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
