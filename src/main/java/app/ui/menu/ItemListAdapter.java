/*
 * Backs a track list in a MenuDialog popup: row 0 is a header entry, and rows 1 onward show the
 * TrackEntry items. Binding sets each row's title and check mark from the player's current
 * track-selection parameters and attaches a click listener. The header gets ActionClickListener
 * branch 1 or 3, which clear overrides, and track rows get a TrackClickListener. setItems also
 * updates the dialog's expandIcon according to whether any track in the new list is selected.
 * Nothing is bound while the dialog has no player.
 */
package app.ui.menu;

import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class ItemListAdapter extends RecyclerView.Adapter {
    /**
     * Type 0 and other values differ in the header's text, check rule and click branch; type 1
     * also recomputes track-row check marks in bindItem.
     */
    public final int type;
    public List items = new ArrayList();
    public final MenuDialog owner;
    /**
     * Holds the same MenuDialog as owner; both fields come from the constructor argument.
     */
    public final MenuDialog dialog;

    public ItemListAdapter(MenuDialog owner, int i) {
        this.type = i;
        this.dialog = owner;
        this.owner = owner;
    }

    private final void onTitleSelected(String title) {
    }

    // One extra row for the header entry.
    @Override
    public final int getItemCount() {
        int size = this.items.size();
        // Example: 3 tracks give 4 rows, with row i showing items[i-1]; an empty list gives no
        // rows, not even the header.
        if (size == 0) {
            return 0;
        }
        return size + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Both cases call bindItem, which does its own type switch.
        switch (this.type) {
            case 1:
                bindItem((ItemViewHolder) holder, i);
                return;
            default:
                bindItem((ItemViewHolder) holder, i);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder(LayoutInflater.from(this.dialog.getContext()).inflate(2131558507, viewGroup, false));
    }

    /**
     * Returns true at the first entry whose media track group has an override; the type 0 header
     * uses this to decide its check mark.
     */
    public boolean hasOverride(TrackSelectionParameters parameters) {
        for (int i = 0; i < this.items.size(); i++) {
            if (parameters.overrides.containsKey(((TrackEntry) this.items.get(i)).group.getMediaTrackGroup())) {
                return true;
            }
        }
        return false;
    }

    public void setItems(List list) {
        // Scans every entry before storing the list; the icon and its description switch to the
        // checked variants when at least one track is selected.
        boolean anySelected = false;
        for (int i = 0; i < list.size(); i++) {
            TrackEntry trackEntry = (TrackEntry) list.get(i);
            if (trackEntry.group.isTrackSelected(trackEntry.index)) {
                anySelected = true;
            }
        }
        ImageView imageView = this.owner.expandIcon;
        if (imageView != null) {
            imageView.setImageDrawable(anySelected ? this.owner.checkedIcon : this.owner.uncheckedIcon);
            MenuDialog menuDialog = this.owner;
            this.owner.expandIcon.setContentDescription(anySelected ? menuDialog.checkedDescription : menuDialog.uncheckedDescription);
        }
        // The list is replaced without a notify call here.
        this.items = list;
    }

    public void bindItem(ItemViewHolder itemViewHolder, int i) {
        switch (this.type) {
            case 1:
                bindItemContent(itemViewHolder, i);
                // For type 1, a track row's check mark is recomputed from selection alone,
                // replacing the override-and-selected rule set in bindItemContent; row 0 keeps its
                // header state.
                if (i > 0) {
                    TrackEntry trackEntry = (TrackEntry) this.items.get(i - 1);
                    itemViewHolder.checkView.setVisibility(trackEntry.group.isTrackSelected(trackEntry.index) ? 0 : 4);
                    return;
                }
                return;
            default:
                bindItemContent(itemViewHolder, i);
                return;
        }
    }

    public final void bindItemContent(ItemViewHolder itemViewHolder, int i) {
        Player player = this.dialog.player;
        // With no player, the holder keeps whatever it showed before.
        if (player != null) {
            if (i == 0) {
                switch (this.type) {
                    case 0:
                        itemViewHolder.titleView.setText(2131951833);
                        Player ownerPlayer = this.owner.player;
                        // The header's check mark is visible only when no entry has an override.
                        itemViewHolder.checkView.setVisibility(hasOverride(ownerPlayer.getTrackSelectionParameters()) ? 4 : 0);
                        itemViewHolder.itemView.setOnClickListener(new ActionClickListener(1, this));
                        return;
                    default:
                        itemViewHolder.titleView.setText(2131951834);
                        // The loop leaves anySelected true at the first selected track and false
                        // after scanning all entries without a hit; the header is checked only
                        // when none is selected.
                        boolean anySelected = true;
                        int i3 = 0;
                        while (true) {
                            if (i3 >= this.items.size()) {
                                anySelected = false;
                                break;
                            } else if (((TrackEntry) this.items.get(i3)).group.isTrackSelected(((TrackEntry) this.items.get(i3)).index)) {
                                break;
                            } else {
                                i3++;
                            }
                        }
                        itemViewHolder.checkView.setVisibility(anySelected ? 4 : 0);
                        itemViewHolder.itemView.setOnClickListener(new ActionClickListener(3, this));
                        return;
                }
            } else {
                TrackEntry trackEntry = (TrackEntry) this.items.get(i - 1);
                TrackGroup groupInfo = trackEntry.group.getMediaTrackGroup();
                // A track row is checked only when its group has an override and the track is
                // selected; for example, a selected track with no override shows unchecked unless
                // the type is 1.
                boolean isSelected = player.getTrackSelectionParameters().overrides.get(groupInfo) != null && trackEntry.group.isTrackSelected(trackEntry.index);
                itemViewHolder.titleView.setText(trackEntry.label);
                itemViewHolder.checkView.setVisibility(isSelected ? 0 : 4);
                itemViewHolder.itemView.setOnClickListener(new TrackClickListener(this, player, groupInfo, trackEntry, 0));
            }
        }
    }
}
