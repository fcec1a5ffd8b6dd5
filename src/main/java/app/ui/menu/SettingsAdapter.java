/*
 * Fills the first page of the settings popup from two parallel arrays, using names for each row's
 * title and labels for its current value, both indexed by row position. The row count comes from
 * names, so labels must be at least as long. MenuDialog writes new values into labels and then
 * notifies this adapter to rebind.
 */
package app.ui.menu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import daldelin.videosaver.storysaver.R;

/**
 * The first page of the player's settings popup: one row per setting (speed, audio), showing its
 * name and the current choice (labels).
 */
public final class SettingsAdapter extends RecyclerView.Adapter {
    public final MenuDialog owner;
    public final String[] names;
    public final Object labels;

    public SettingsAdapter(MenuDialog owner, String[] names, String[] labels) {
        this.owner = owner;
        this.names = names;
        this.labels = labels;
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OptionViewHolder optionViewHolder = (OptionViewHolder) holder;
        optionViewHolder.titleView.setText(names[position]);
        // labels is held as Object, so it is cast back to String[] on each bind.
        optionViewHolder.checkView.setText(((String[]) labels)[position]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionViewHolder(owner, LayoutInflater.from(owner.getContext()).inflate(R.layout.exo_styled_settings_list_item, parent, false));
    }
}
