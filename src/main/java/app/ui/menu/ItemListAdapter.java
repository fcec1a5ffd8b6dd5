package app.ui.menu;

import engine.PlayerEngine;
import playback.PlayerHandle;
import playback.TrackGroupInfo;
import trackselection.TrackParameters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.Y_2;
import androidx.recyclerview.widget.z_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists track entries with one extra header row at position 0, so row i shows items[i - 1]. Type 1
 * also redraws item check marks from selection state alone.
 */
public final class ItemListAdapter extends z_2 {
    public final int type;
    public List items = new ArrayList();
    public final MenuDialog owner;
    /**
     * `owner` and `dialog` always refer to the same MenuDialog.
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
    public final int a() {
        // Example: 3 items give 4 rows. An empty list gives 0 rows, so no header is shown either.
        int size = this.items.size();
        if (size == 0) {
            return 0;
        }
        return size + 1;
    }

    @Override
    public void f(Y_2 holder, int i) {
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
    public final Y_2 g(ViewGroup viewGroup, int i) {
        return new ItemViewHolder(LayoutInflater.from(this.dialog.getContext()).inflate(2131558507, viewGroup, false));
    }

    /**
     * True when any listed entry's track group has an override in the given parameters.
     */
    public boolean hasOverride(TrackParameters parameters) {
        for (int i = 0; i < this.items.size(); i++) {
            if (parameters.overrides.containsKey(((TrackEntry) this.items.get(i)).group.trackGroup)) {
                return true;
            }
        }
        return false;
    }

    public void setItems(List list) {
        // The icon state is computed from the new list before it replaces `items`. It is skipped
        // when the dialog has no expandIcon.
        boolean anySelected = false;
        for (int i = 0; i < list.size(); i++) {
            TrackEntry trackEntry = (TrackEntry) list.get(i);
            if (trackEntry.group.selected[trackEntry.index]) {
                anySelected = true;
            }
        }
        ImageView imageView = this.owner.expandIcon;
        if (imageView != null) {
            imageView.setImageDrawable(anySelected ? this.owner.checkedIcon : this.owner.uncheckedIcon);
            MenuDialog menuDialog = this.owner;
            this.owner.expandIcon.setContentDescription(anySelected ? menuDialog.checkedDescription : menuDialog.uncheckedDescription);
        }
        this.items = list;
    }

    public void bindItem(ItemViewHolder itemViewHolder, int i) {
        switch (this.type) {
            case 1:
                bindItemContent(itemViewHolder, i);
                // Overrides the check set by bindItemContent. For type 1 item rows, only the
                // entry's selected flag counts, not whether an override exists.
                if (i > 0) {
                    TrackEntry trackEntry = (TrackEntry) this.items.get(i - 1);
                    itemViewHolder.checkView.setVisibility(trackEntry.group.selected[trackEntry.index] ? 0 : 4);
                    return;
                }
                return;
            default:
                bindItemContent(itemViewHolder, i);
                return;
        }
    }

    public final void bindItemContent(ItemViewHolder itemViewHolder, int i) {
        PlayerHandle player = this.dialog.player;
        // With no player the row is left unbound and keeps whatever a reused holder showed.
        if (player != null) {
            if (i == 0) {
                // For type 0, the header check is visible (0 = VISIBLE, 4 = INVISIBLE) only when
                // no listed group has an override. For other types it is visible only when no
                // entry is selected.
                switch (this.type) {
                    case 0:
                        itemViewHolder.titleView.setText(2131951833);
                        PlayerHandle ownerPlayer = this.owner.player;
                        itemViewHolder.checkView.setVisibility(hasOverride(((PlayerEngine) ownerPlayer).getTrackParameters()) ? 4 : 0);
                        itemViewHolder.a.setOnClickListener(new ActionClickListener(1, this));
                        return;
                    default:
                        itemViewHolder.titleView.setText(2131951834);
                        boolean anySelected = true;
                        int i3 = 0;
                        while (true) {
                            if (i3 >= this.items.size()) {
                                anySelected = false;
                                break;
                            } else if (((TrackEntry) this.items.get(i3)).group.selected[((TrackEntry) this.items.get(i3)).index]) {
                                break;
                            } else {
                                i3++;
                            }
                        }
                        itemViewHolder.checkView.setVisibility(anySelected ? 4 : 0);
                        itemViewHolder.a.setOnClickListener(new ActionClickListener(3, this));
                        return;
                }
            } else {
                TrackEntry trackEntry = (TrackEntry) this.items.get(i - 1);
                TrackGroupInfo groupInfo = trackEntry.group.trackGroup;
                // An item is checked only when its group has an override and the entry is
                // selected.
                boolean isSelected = ((PlayerEngine) player).getTrackParameters().overrides.get(groupInfo) != null && trackEntry.group.selected[trackEntry.index];
                itemViewHolder.titleView.setText(trackEntry.label);
                itemViewHolder.checkView.setVisibility(isSelected ? 0 : 4);
                itemViewHolder.a.setOnClickListener(new TrackClickListener(this, player, groupInfo, trackEntry, 0));
            }
        }
    }
}
