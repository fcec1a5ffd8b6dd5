package tracking;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.collect.ImmutableList;

/**
 * Tracks the queue of media periods the analytics collector reports on: the playing, reading and
 * current period. findCurrentPeriod picks the queued period the player is in; updateTimelines
 * follows a new timeline.
 */
public abstract class PeriodQueueTracker {
    public Object periodQueue;
    public MediaSource.MediaPeriodId playingPeriod;
    public MediaSource.MediaPeriodId readingPeriod;
    public MediaSource.MediaPeriodId currentPeriod;
    public Object period;

    public abstract MediaSource.MediaPeriodId findCurrentPeriod(Player player, ImmutableList queue, MediaSource.MediaPeriodId playingPeriod, Timeline.Period period);

    public abstract void updateTimelines(Timeline timeline);
}
