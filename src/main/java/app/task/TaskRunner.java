package app.task;

import ads.request.BookmarkDaoImpl;
import ads.request.HistoryDaoImpl;
import ads.request.InputHistoryDaoImpl;
import ads.request.TabDaoImpl;

/**
 * Empties one table of the browser database off the main thread. kind picks the DAO in dao: 11
 * bookmarks, 12 history, 13 URL-input history, 14 tabs. Kind 9 instead refreshes the list of a
 * HistoryFragment (the downloads in progress).
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object dao;

    public TaskRunner(int kind, Object dao) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9: {
                // The downloads screen's in-progress list redraws its rows (on the UI thread).
                app.databinding.ImageRecyclerBinding binding = ((app.browser.HistoryFragment) dao).binding;
                if (binding != null && binding.recyclerView != null && binding.recyclerView.getAdapter() != null) {
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                }
                return;
            }
            case 11:
                ((BookmarkDaoImpl) dao).clear();
                return;
            case 12:
                ((HistoryDaoImpl) dao).clear();
                return;
            case 13:
                ((InputHistoryDaoImpl) dao).clear();
                return;
            default:
                ((TabDaoImpl) dao).clear();
        }
    }
}
