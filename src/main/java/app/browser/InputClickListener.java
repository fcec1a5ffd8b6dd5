/*
 * Handles clicks on InputUrlFragment's controls, choosing the action from the kind fixed at
 * construction. Kind 0 closes the input screen, 1 empties the URL field, and 2 submits the field's
 * text through loadUrl. Any other kind queues TaskRunner kind 13 on the history DAO and empties
 * the history list shown on screen.
 */
package app.browser;

import android.view.View;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ads.request.InputHistoryDaoImpl;
import app.task.TaskRunner;

public final class InputClickListener implements View.OnClickListener {
    public final int kind;
    public final InputUrlFragment owner;

    public InputClickListener(InputUrlFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                owner.closeInputFragment();
                return;
            case 1:
                owner.urlEditText.setText("");
                return;
            case 2: {
                InputUrlFragment f = owner;
                f.currentUrl = f.urlEditText.getText().toString();
                f.loadUrl();
                return;
            }
            default: {
                InputUrlFragment f2 = owner;
                // A new single-thread executor is created for each click; calling shutdown right
                // after execute lets the queued task finish and then releases the thread.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                InputHistoryDaoImpl requestManager = f2.sessionViewModel.inputHistoryDao;
                // Throws NullPointerException before any work is queued when the view model has no
                // DAO.
                Objects.requireNonNull(requestManager);
                executor.execute(new TaskRunner(13, requestManager));
                executor.shutdown();
                // The visible list is emptied at once on the UI thread without waiting for the
                // background task.
                ArrayList items = f2.historyItems;
                if (items != null) {
                    items.clear();
                }
                f2.suggestionAdapter.notifyDataSetChanged();
                // The label is hidden because nothing is left to act on.
                f2.historyEmptyLabel.setVisibility(8);
                return;
            }
        }
    }
}
