package player;

import androidx.media3.common.Timeline;

/**
 * A timeline made of child timelines, one per media source of the playlist.
 */
public abstract class ConcatTimeline extends Timeline {
    public Timeline[] timelines;
}
