package player;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

/**
 * A snapshot of the player's playback state: its timeline, the playing period and positions.
 */
public abstract class PlaybackState {
    public Timeline timeline;
    public MediaSource.MediaPeriodId periodId;
    public long discontinuityStartUs;
    public long positionUs;
}
