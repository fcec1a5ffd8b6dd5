/*
 * Background IntentService that attaches progress tracking to a download task that already exists.
 * onCreate makes sure the FileDownloader service is bound, then swaps in a new TaskGate connection
 * listener that holds this service weakly. onHandleIntent looks up the task model by the intent's
 * url extra and gives its download task a fresh notification helper and a DownloadTaskListener.
 * Intents that are null, name an unknown url, or point to a model without a task are ignored.
 */
package daldelin.videosaver.storysaver.downloadManager;

import daldelin.videosaver.storysaver.model.TasksManagerModel;

import android.app.IntentService;
import android.content.Intent;

import app.container.AppContainer;
import app.download.DownloadTaskListener;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper;

import app.tasks.TaskGate;

import java.lang.ref.WeakReference;

public class DownloadManager extends IntentService {

    public DownloadManager() {
        super("DownloadManager");
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        if (intent == null) return;
        String url = intent.getStringExtra("url");
        TasksManagerModel model = AppContainer.instance.findModel(url, "IMDB");
        if (model == null) {
            return;
        }
        if (model.baseDownloadTask == null) {
            return;
        }
        FileDownloadNotificationHelper notificationHelperConst = new FileDownloadNotificationHelper();
        FileDownloadNotificationHelper notificationHelper = notificationHelperConst;
        model.notificationHelper = notificationHelper;
        DownloadTaskListener downloadListener = new DownloadTaskListener(notificationHelper, model.getId(), getApplicationContext());
        // The listener is stored on the model as well as on the task, so code that holds the model
        // can reach the same listener and notification helper.
        model.listener = downloadListener;
        downloadListener.adapter = null;
        model.baseDownloadTask.setListener(downloadListener);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AppContainer container = AppContainer.instance;
        // The weak reference lets the gate outlive this service without keeping it from being
        // collected.
        WeakReference weakRef = new WeakReference<>(this);

        FileDownloader state = FileDownloader.getImpl();
        if (!state.isServiceConnected()) {
            if (!state.isServiceConnected()) {
                state.bindService();
            }
            // A gate left by an earlier instance is unregistered before the new one is added, so
            // listeners from repeated creations do not pile up.
            TaskGate gate = (TaskGate)container.taskGate;
            if (gate != null) {
                state.removeServiceConnectListener(gate);
            }

            TaskGate newGate = new TaskGate(weakRef);
            container.taskGate = newGate;
            state.addServiceConnectListener(newGate);
        }
    }

}
