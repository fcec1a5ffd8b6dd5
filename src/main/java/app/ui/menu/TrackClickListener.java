/*
 * Applies a choice from the audio or text menu by rebuilding the player's track selection
 * parameters with an override for the chosen track, then closes MenuDialog's popup through the
 * adapter's owner.
 */
package app.ui.menu;

import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;

import com.google.common.collect.ImmutableList;

/**
 * A track row of the player's audio or text menu: selecting it makes the player play that track,
 * then the popup closes.
 */
public final class TrackClickListener implements View.OnClickListener {
    public final ItemListAdapter adapter;
    public final Player player;
    public final TrackGroup group;
    public final TrackEntry entry;
    public final int kind;

    public TrackClickListener(ItemListAdapter adapter, Player player, TrackGroup group, TrackEntry entry, int kind) {
        this.adapter = adapter;
        this.player = player;
        this.group = group;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // When the player rejects track selection changes, nothing happens and the popup stays
        // open.
        if (player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
            // The override pins the group to entry.index, and re-enabling the group's track type
            // means a type that had been switched off plays again with the chosen track.
            player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                    .setOverrideForType(new TrackSelectionOverride(group, ImmutableList.of(entry.index)))
                    .setTrackTypeDisabled(entry.group.getType(), false)
                    .build());
            adapter.owner.popup.dismiss();
        }
    }
}
