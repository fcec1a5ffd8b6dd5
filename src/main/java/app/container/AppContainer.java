package app.container;

import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;
import daldelin.videosaver.storysaver.model.TasksManagerModel;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.SparseArray;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import app.click.HistoryDatabaseHolder;
import app.download.DownloadTaskListener;
import app.tasks.TaskGate;

import java.io.File;
import java.util.ArrayList;

/**
 * The app's download container: the queued downloads (models, one row each in the tasks table
 * tasksmanger), their running FileDownloader tasks by id, and the service-connection listener
 * (taskGate). Files go to Downloads/DaldeLinLakeLight/<folder>/, where the downloads screen and
 * the viewers read them.
 */
public final class AppContainer {
    /** Media types the page scripts send with each media item. */
    public static final int MEDIA_VIDEO = 1;
    public static final int MEDIA_IMAGE = 2;
    public static final int MEDIA_AUDIO = 3;
    public static final String ROOT_FOLDER = "DaldeLinLakeLight";

    /** The app's one container (a test starting a fresh app makes a new one). */
    public static AppContainer instance = new AppContainer();

    /** The tasks database (HistoryDatabaseHolder kind 17: value is the open database). */
    public final HistoryDatabaseHolder dbController;
    public ArrayList models;
    public final SparseArray tasks = new SparseArray();
    public TaskGate taskGate;

    public AppContainer() {
        this.dbController = new HistoryDatabaseHolder(17);
        this.models = this.dbController.loadTasks();
    }

    /** The folder of a media type: 2 images, 3 audio, anything else videos. */
    public static String mediaFolder(int type) {
        switch (type) {
            case MEDIA_IMAGE:
                return "Images";
            case MEDIA_AUDIO:
                return "Audio";
            default:
                return "Videos";
        }
    }

    /**
     * Where url is saved: Downloads/DaldeLinLakeLight/<folder>/<name>. folder is the type given
     * ("Videos" when none); name is the url's last path segment (the url's md5 when it has none),
     * with the folder's extension added when it has none.
     */
    public static String createPath(String url, String type) {
        String folder = TextUtils.isEmpty(type) ? "Videos" : type;
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name) || !FileDownloadUtils.isFilenameValid(name)) {
            name = FileDownloadUtils.md5(url);
        }
        if (name.lastIndexOf('.') <= 0) {
            name = name + ("Images".equals(folder) ? ".jpg" : "Audio".equals(folder) ? ".mp3" : ".mp4");
        }
        File root = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), ROOT_FOLDER);
        return new File(new File(root, folder), name).getAbsolutePath();
    }

    public TasksManagerModel getById(int id) {
        for (Object model : models) {
            if (((TasksManagerModel) model).getId() == id) {
                return (TasksManagerModel) model;
            }
        }
        return null;
    }

    /** The queued download of url, preferably the one saved under type's folder; null if none. */
    public TasksManagerModel findModel(String url, String type) {
        if (url == null) {
            return null;
        }
        String path = createPath(url, type);
        TasksManagerModel found = null;
        for (Object item : models) {
            TasksManagerModel model = (TasksManagerModel) item;
            if (url.equals(model.getUrl())) {
                if (path.equals(model.getPath())) {
                    return model;
                }
                if (found == null) {
                    found = model;
                }
            }
        }
        return found;
    }

    /** Queues and starts the download of a page's media item of the given media type. */
    public TasksManagerModel add(String url, int type) {
        return add(url, mediaFolder(type));
    }

    /**
     * Queues url (a new row in tasksmanger unless the same url and path are queued already) and
     * starts its download. Returns the queued model, or null for an empty url.
     */
    public TasksManagerModel add(String url, String type) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String path = createPath(url, type);
        int id = FileDownloadUtils.generateId(url, path);
        TasksManagerModel model = getById(id);
        if (model == null) {
            model = new TasksManagerModel();
            model.setId(id);
            model.setName(new File(path).getName());
            model.setUrl(url);
            model.setPath(path);
            ContentValues values = new ContentValues();
            values.put("id", id);
            values.put("name", model.getName());
            values.put("url", url);
            values.put("path", path);
            ((SQLiteDatabase) dbController.value).insert("tasksmanger", null, values);
            models.add(0, model);
        }
        start(model);
        return model;
    }

    /** Starts (or resumes) model's download unless it is running already. */
    public void start(TasksManagerModel model) {
        if (model == null || (model.baseDownloadTask != null && model.baseDownloadTask.isRunning())) {
            return;
        }
        if (model.notificationHelper == null) {
            model.notificationHelper = new FileDownloadNotificationHelper();
        }
        if (model.listener == null) {
            model.listener = new DownloadTaskListener(model.notificationHelper, model.getId(), ApplicationDownloader.instance);
        }
        BaseDownloadTask task = FileDownloader.getImpl().create(model.getUrl()).setPath(model.getPath()).setCallbackProgressTimes(100).setListener(model.listener);
        Object oldTask = tasks.get(task.getId());
        if (oldTask != null) {
            task.setTag(((BaseDownloadTask) oldTask).getTag());
        }
        model.baseDownloadTask = task;
        tasks.put(task.getId(), task);
        task.start();
    }
}
