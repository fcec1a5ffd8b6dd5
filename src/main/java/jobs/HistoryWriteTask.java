package jobs;

import daldelin.videosaver.storysaver.model.History;

import viewmodel.HistoryStore;

/**
 * Writes one history entry off the main thread: mode 1 stores a new entry (which then gets its
 * id), mode 0 rewrites an entry already stored.
 */
public final class HistoryWriteTask implements Runnable {
    public final HistoryStore store;
    public final History history;
    public final int mode;

    public HistoryWriteTask(HistoryStore store, History history, int mode) {
        this.store = store;
        this.history = history;
        this.mode = mode;
    }

    @Override
    public void run() {
        // The insert replaces a row with the same id, so both modes go through it.
        store.historyDao.insert(history);
    }
}
