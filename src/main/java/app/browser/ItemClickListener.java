/*
 * Handles taps on list items for three kinds of owner. Kind 0 opens an InputHistory entry from
 * InputUrlFragment's historyItems, and kind 1 opens an InputComplete entry from its inputHistory.
 * Any other kind drives SelectionDialogFragment's single-choice list: it checks the tapped item
 * alone, saves its value under spKey, refreshes the list, updates the matching ActivitySetting
 * label and dismisses the dialog.
 */
package app.browser;

import daldelin.videosaver.storysaver.activity.ActivitySetting;
import daldelin.videosaver.storysaver.model.CheckItem;
import daldelin.videosaver.storysaver.model.InputComplete;
import daldelin.videosaver.storysaver.model.InputHistory;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Iterator;

import app.databinding.SettingsBinding;
import app.listener.SelectionHelper;
import app.reflect.KotlinIntrinsics;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    /**
     * The owner's type must match kind; a mismatched pair fails with ClassCastException at the
     * cast.
     */
    public final Fragment owner;

    public ItemClickListener(int kind, Fragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (kind) {
            case 0: {
                InputUrlFragment f = (InputUrlFragment) owner;
                // position indexes historyItems directly, which is the list that suggestionAdapter
                // shows in historyList.
                f.currentUrl = ((InputHistory) f.historyItems.get(position)).getUrl();
                f.loadUrl();
                return;
            }
            case 1: {
                InputUrlFragment f2 = (InputUrlFragment) owner;
                // position indexes inputHistory, the list that historyAdapter shows in
                // suggestionList.
                f2.currentUrl = ((InputComplete) f2.inputHistory.get(position)).getUrl();
                f2.loadUrl();
                return;
            }
            default: {
                SelectionDialogFragment f3 = (SelectionDialogFragment) owner;
                // Every item is unchecked first, so exactly one item is checked afterwards.
                Iterator<?> iterator = f3.items.iterator();
                while (iterator.hasNext()) {
                    ((CheckItem) iterator.next()).setChecked(false);
                }
                CheckItem checkItem = (CheckItem) f3.items.get(position);
                checkItem.setChecked(true);
                String spKey = f3.spKey;
                String value = checkItem.getValue();
                // An empty key or value skips the save, but the list is still refreshed and the
                // dialog still dismisses.
                if (!TextUtils.isEmpty(spKey) && !TextUtils.isEmpty(value)) {
                    // Mode 0 is MODE_PRIVATE; apply writes the value in the background.
                    SharedPreferences.Editor editor = f3.activity.getSharedPreferences(f3.getString(2131952088), 0).edit();
                    editor.putString(spKey, value);
                    editor.apply();
                }
                f3.adapter.notifyDataSetChanged();
                SelectionHelper listener = f3.helper;
                String pref = f3.spKey;
                String title = checkItem.getTitle();
                // The dialog's helper must be an ActivitySetting for this cast to succeed.
                ActivitySetting setting = (ActivitySetting) listener;
                setting.getClass();
                KotlinIntrinsics.checkNotNullParameter(pref, "pref");
                KotlinIntrinsics.checkNotNullParameter(title, "title");
                // Only the preference whose key is string 2131952095, the same key
                // InputUrlFragment uses to pick its favicon, updates fourthText.
                if (pref.equals(setting.getString(2131952095))) {
                    SettingsBinding binding = setting.binding;
                    if (binding != null) {
                        TextView statusText = binding.fourthText;
                        if (statusText != null) {
                            statusText.setText(title);
                        }
                    }
                }
                // The dialog dismisses last, after the save and the label update.
                f3.dismiss();
            }
        }
    }
}
