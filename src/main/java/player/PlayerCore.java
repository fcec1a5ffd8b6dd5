package player;

import androidx.media3.common.Timeline;

import analytics.AnalyticsDispatcher;

import java.util.List;

/**
 * The player's own state as the playback-info updates see it. applyState installs a new playback
 * state and reports the changes to the listeners.
 */
public abstract class PlayerCore {
    public int pendingAcks;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    public PlaybackState state;
    public int maskingWindowIndex;
    public long maskingPositionMs;
    public List sourceSnapshots;
    public Timeline.Period period;
    public AnalyticsDispatcher analytics;

    public abstract void applyState(PlaybackState state, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem);
}
