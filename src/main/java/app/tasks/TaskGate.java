/*
 * Holds download tasks back while the FileDownloader service is not connected and lets them go
 * once it connects. The list form collects tasks in tryAcquire, which also binds the service, and
 * connected restarts each one by rescue; the weak-reference form only refreshes a held downloads
 * screen on connect.
 */
package app.tasks;

import daldelin.videosaver.storysaver.activity.ActivityDownloadProgress;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadConnectListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TaskGate extends FileDownloadConnectListener {
    /**
     * Mode 0 means tasks is an ArrayList and mode 1 means a WeakReference; tryAcquire and release
     * cast to ArrayList, so they fit only the no-argument form.
     */
    public final int mode;
    public int count;
    public final Object tasks;

    public TaskGate() {
        this.mode = 0;
        this.tasks = new ArrayList();
    }

    public TaskGate(WeakReference ref) {
        this.mode = 1;
        this.tasks = ref;
    }


    public boolean tryAcquire(BaseDownloadTask.IRunningTask pendingTask) {
        FileDownloader service = FileDownloader.getImpl();

        if (!service.isServiceConnected()) {
            synchronized (((ArrayList) tasks)) {

                // Connection is checked again under the lock, so a connect that happens between
                // the two checks does not leave a task parked; a task that is already held is
                // neither freed nor added a second time.
                if (!service.isServiceConnected()) {
                    service.bindService();

                    if (!((ArrayList) this.tasks).contains(pendingTask)) {
                        pendingTask.free();
                        ((ArrayList) this.tasks).add(pendingTask);
                    }
                    return true;
                }
            }
        }
        release(pendingTask);
        return false;
    }

    public void release(BaseDownloadTask.IRunningTask pendingTask) {
        if (!((ArrayList) this.tasks).isEmpty()) {
            synchronized (((ArrayList) this.tasks)) {
                ((ArrayList) this.tasks).remove(pendingTask);
            }
        }
    }

    /**
     * Weak-reference form: the download service connected; a downloads screen held here redraws
     * its list.
     */
    @Override
    public void connected() {
        if (this.mode == 0) {
            ArrayList held;
            synchronized (((ArrayList) this.tasks)) {
                // The list is copied and cleared under the lock, and then each task is restarted
                // outside the lock.
                held = (ArrayList) ((ArrayList) this.tasks).clone();
                ((ArrayList) this.tasks).clear();
            }
            for (Object task : held) {
                ((BaseDownloadTask.IRunningTask) task).startTaskByRescue();
            }
            return;
        }
        Object owner = ((WeakReference) this.tasks).get();
        if (owner instanceof ActivityDownloadProgress) {
            ((ActivityDownloadProgress) owner).refreshAdapter();
        }
    }

    @Override
    public void disconnected() {
    }
}
