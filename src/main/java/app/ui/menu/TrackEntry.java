package app.ui.menu;

import androidx.media3.common.Tracks;

/**
 * One track offered in the player's audio or text menu: track index of group, with its label.
 */
public final class TrackEntry {
    public final Tracks.Group group;
    public final int index;
    public final String label;

    public TrackEntry(Tracks.Group group, int index, String label) {
        this.group = group;
        this.index = index;
        this.label = label;
    }
}
