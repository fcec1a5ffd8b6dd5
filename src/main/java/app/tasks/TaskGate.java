package app.tasks;

import app.click.AppHost;
import app.context.AppContextProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Holds tasks until the controller is ready; mode is 0 for the list form and 1 for the
 * weak-reference form.
 */
public final class TaskGate {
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


    public boolean tryAcquire(PendingTask pendingTask) {
        AppHost service = AppState.host;

        if (!((ForegroundController) service.delegate).isReady()) {
            synchronized (((ArrayList) tasks)) {

                // Checked again under the lock, because readiness may change before the lock is
                // taken.
                if (!((ForegroundController) service.delegate).isReady()) {
                    service.bindContext(AppContextProvider.context);

                    // A task already held is not added twice, but the call still returns true.
                    if (!((ArrayList) this.tasks).contains(pendingTask)) {
                        pendingTask.record.count = 0;
                        ArrayList<PendingTask> reusableTasks = TaskQueue.instance.tasks;
                        if (reusableTasks.isEmpty() || !reusableTasks.contains(pendingTask)) {
                            pendingTask.reused = false;
                        }
                        ((ArrayList) this.tasks).add(pendingTask);
                    }
                    return true;
                }
            }
        }
        // Once the controller is ready, the task leaves the hold list and false is returned.
        release(pendingTask);
        return false;
    }

    public void release(PendingTask pendingTask) {
        if (!((ArrayList) this.tasks).isEmpty()) {
            synchronized (((ArrayList) this.tasks)) {
                ((ArrayList) this.tasks).remove(pendingTask);
            }
        }
    }
}
