package app.handler;

import app.news.AppState;

/** Refreshes the push app state on the main thread (kind 4). */
public final class RefreshTask implements Runnable {
    public final int kind;

    public RefreshTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        AppState.refresh();
    }
}
