package jobs;

import daldelin.videosaver.storysaver.model.InputHistory;

import viewmodel.SessionViewModel;

/**
 * Writes one URL-input entry off the main thread: mode 1 rewrites an entry already stored, any
 * other mode stores a new one.
 */
public final class InputHistoryWriteTask implements Runnable {
    public final SessionViewModel store;
    public final InputHistory inputHistory;
    public final int mode;

    public InputHistoryWriteTask(SessionViewModel store, InputHistory inputHistory, int mode) {
        this.store = store;
        this.inputHistory = inputHistory;
        this.mode = mode;
    }

    @Override
    public void run() {
        // The insert replaces a row with the same id, so both modes go through it.
        store.insert(inputHistory);
    }
}
