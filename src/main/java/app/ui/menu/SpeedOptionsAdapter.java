/*
 * Lists playback speed choices for a MenuDialog popup, with labels and speeds as parallel arrays
 * indexed by row. The row at selectedIndex is marked selected and checked. Each row's tap goes to
 * ItemClickListener branch 0 with that row's index, which applies speeds[row] unless it is already
 * selected and then closes the popup.
 */
package app.ui.menu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class SpeedOptionsAdapter extends RecyclerView.Adapter {
    /**
     * Starts at 0, so row 0 is marked until a caller changes it; with selectedIndex 2, only row 2
     * is checked.
     */
    public int selectedIndex;
    public final MenuDialog owner;
    public final String[] labels;
    public final float[] speeds;

    public SpeedOptionsAdapter(MenuDialog menuDialog, String[] strArr, float[] fArr) {
        this.owner = menuDialog;
        this.labels = strArr;
        this.speeds = fArr;
    }

    @Override
    public final int getItemCount() {
        // The row count comes from labels alone, so speeds needs at least as many entries or
        // tapping a later row throws an index error.
        return this.labels.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        if (i < this.labels.length) {
            itemViewHolder.titleView.setText(this.labels[i]);
        }
        if (i == this.selectedIndex) {
            itemViewHolder.itemView.setSelected(true);
            itemViewHolder.checkView.setVisibility(0);
        } else {
            itemViewHolder.itemView.setSelected(false);
            itemViewHolder.checkView.setVisibility(4);
        }
        // A new listener is attached on every bind so the captured index matches the row now
        // shown.
        itemViewHolder.itemView.setOnClickListener(new ItemClickListener(this, i, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder(LayoutInflater.from(this.owner.getContext()).inflate(2131558507, viewGroup, false));
    }
}
