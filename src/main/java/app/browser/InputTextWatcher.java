/*
 * Reacts to each edit of InputUrlFragment's URL field. Empty text shows the clear container and
 * the history list. Non-empty text shows the clear and go buttons, the suggestion container and
 * the suggestion list, and empties inputHistory. It then starts a BridgeTaskRunnable thread and,
 * for text shorter than 100 characters, a DispatchTask on a single-thread executor. Last, it posts
 * TaskRunnable kind 4, which refreshes historyAdapter on the UI thread.
 */
package app.browser;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.task.DispatchTask;

public final class InputTextWatcher implements TextWatcher {
    public final InputUrlFragment owner;

    public InputTextWatcher(InputUrlFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (TextUtils.isEmpty(editable.toString())) {
            owner.clearButton.setVisibility(8);
            owner.goButton.setVisibility(8);
            owner.clearContainer.setVisibility(0);
            owner.suggestionContainer.setVisibility(8);
        } else {
            owner.clearButton.setVisibility(0);
            owner.goButton.setVisibility(0);
            owner.suggestionContainer.setVisibility(0);
            owner.clearContainer.setVisibility(8);
        }
        // The field is read again rather than reusing editable; both normally hold the same text.
        String text = owner.urlEditText.getText().toString();
        if (TextUtils.isEmpty(text)) {
            ArrayList history = owner.historyItems;
            // The label only appears when there are history entries for it to act on.
            if (history != null && !history.isEmpty()) {
                owner.historyEmptyLabel.setVisibility(0);
            }
            owner.historyList.setVisibility(0);
            owner.suggestionList.setVisibility(8);
            return;
        }
        owner.historyEmptyLabel.setVisibility(8);
        owner.historyList.setVisibility(8);
        owner.suggestionList.setVisibility(0);
        // inputHistory backs historyAdapter, which is the adapter of suggestionList, so clearing
        // it empties the visible suggestions.
        ArrayList suggestions = owner.inputHistory;
        if (suggestions != null) {
            suggestions.clear();
        }
        // A new set is made for each edit and is passed only to the DispatchTask.
        HashSet hashSet = new HashSet();
        new Thread(new BridgeTaskRunnable(owner, 2, text)).start();
        // For example, a pasted 150-character string still starts the thread above but skips the
        // DispatchTask.
        if (text.length() < 100) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new DispatchTask(owner, text, hashSet, 22));
            executor.shutdown();
        }
        // The refresh is queued right away and does not wait for either background task.
        owner.requireActivity().runOnUiThread(new TaskRunnable(owner, 4));
    }
}
