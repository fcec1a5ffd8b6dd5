package daldelin.videosaver.storysaver.downloadManager;

import daldelin.videosaver.storysaver.model.TasksManagerModel;

import android.app.IntentService;
import android.content.Intent;

import appcontext.AppContextProvider;

import app.click.AppHost;

import ads.request.BookmarkDaoImpl;

import downloads.AppContainer;
import downloads.DownloadListener;

import notifications.NotificationHelper;

import app.tasks.AppState;
import app.tasks.ForegroundController;
import app.tasks.PendingTask;
import tasks.TaskDispatcher;
import app.tasks.TaskGate;

import java.lang.ref.WeakReference;

/**
 * IntentService handles each intent on a single worker thread, in arrival order.
 */
public class DownloadManager extends IntentService {

    public DownloadManager() {
        super("DownloadManager");
    }

    /**
     * Attaches a new notification helper and listener to the model found for the "url" extra. Does
     * nothing when the intent, the model or its download task is missing.
     */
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
        NotificationHelper notificationHelperConst = new NotificationHelper();
        NotificationHelper notificationHelper = notificationHelperConst;
        model.notificationHelper = notificationHelper;
        DownloadListener downloadListener = new DownloadListener(notificationHelper, model.getId(), getApplicationContext());
        model.listener = downloadListener;
        downloadListener.delegate = null;
        ((PendingTask)model.baseDownloadTask).listener = downloadListener;
    }

    /**
     * When the foreground controller is not ready, it is attached. Any earlier gate is cancelled
     * before a new one is submitted, so only one gate is outstanding.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        BookmarkDaoImpl container = AppContainer.instance;
        // Held weakly so the gate does not keep this service alive after it is destroyed.
        WeakReference weakRef = new WeakReference<>(this);

        AppHost state = AppState.instance;
        if (!((ForegroundController)state.foreground).isReady()) {
            if (!((ForegroundController)state.foreground).isReady()) {
                state.attach(AppContextProvider.instance);
            }
            TaskGate gate = (TaskGate)container.taskGate;
            if (gate != null) {
                TaskDispatcher.cancel(gate);
            }

            TaskGate newGate = new TaskGate(weakRef);
            container.taskGate = newGate;
            TaskDispatcher.submit(newGate);
        }
    }

}
