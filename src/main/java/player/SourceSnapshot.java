package player;

import androidx.media3.common.Timeline;

/**
 * One media source of the playlist as last seen: its current timeline.
 */
public final class SourceSnapshot {
    public Timeline timeline;
}
