/*
 * Performs InputUrlFragment's history loading and list refreshes, choosing the work by kind. Kinds
 * 0 and 5 are meant for worker threads and call sessionViewModel.loadHistory(). Kind 0 posts to
 * the main looper, refills historyItems in place and then runs kind 1. Kind 5 replaces
 * historyItems and schedules kind 3 with runOnUiThread. Kinds 1, 3 and 4 touch views and so must
 * run on the UI thread. Kind 2 saves currentUrl through saveHistory.
 */
package app.browser;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import app.adapter.InputListAdapter;

// Runnable handling many UI/data tasks for InputUrlFragment; kind selects action.
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final InputUrlFragment owner;

    public TaskRunnable(InputUrlFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final InputUrlFragment f = owner;
                // Loading happens on the calling thread; only the list update is posted to the
                // main thread.
                final ArrayList loaded = (ArrayList) f.sessionViewModel.loadHistory();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Refilling the existing list keeps the instance that suggestionAdapter
                        // wraps, so the refresh in kind 1 shows the new entries.
                        ArrayList items = f.historyItems;
                        if (items != null) {
                            items.clear();
                            items.addAll(loaded);
                        } else {
                            f.historyItems = loaded;
                        }
                        // Calling run() directly executes kind 1 at once on the main thread
                        // without starting another thread.
                        new TaskRunnable(f, 1).run();
                    }
                });
                return;
            }
            case 1:
                owner.suggestionAdapter.notifyDataSetChanged();
                // historyItems must be non-null here, and suggestionAdapter must already exist.
                if (!owner.historyItems.isEmpty()) {
                    owner.historyEmptyLabel.setVisibility(0);
                }
                return;
            case 2: {
                InputUrlFragment f2 = owner;
                f2.getClass();
                try {
                    // The empty title always passes the "New Tab" test, and any exception from the
                    // save is printed and then ignored.
                    f2.saveHistory("", f2.currentUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 3: {
                InputUrlFragment f3 = owner;
                f3.getClass();

                // A new adapter is built on each call over the current historyItems, with
                // UrlTextUpdater mode 0.
                f3.suggestionAdapter = new InputListAdapter(f3.hostActivity, f3.historyItems, new UrlTextUpdater(f3, 0), 1);
                f3.historyList.setAdapter(f3.suggestionAdapter);
                if (!f3.historyItems.isEmpty()) {
                    f3.historyEmptyLabel.setVisibility(0);
                }
                // This also refreshes suggestionList's adapter, which is backed by inputHistory.
                f3.historyAdapter.notifyDataSetChanged();
                return;
            }
            case 4:
                owner.historyAdapter.notifyDataSetChanged();
                return;
            default: {
                InputUrlFragment f4 = owner;
                // The field is assigned from the worker thread; kind 3 reads it later on the UI
                // thread.
                f4.historyItems = (ArrayList) f4.sessionViewModel.loadHistory();
                f4.requireActivity().runOnUiThread(new TaskRunnable(f4, 3));
                return;
            }
        }
    }
}
