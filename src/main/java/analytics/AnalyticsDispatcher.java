package analytics;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaSource;

import tracking.PeriodQueueTracker;

/**
 * The player's analytics collector: it builds an event time for a media period and sends events
 * to its analytics listeners; player is the player it collects for.
 */
public abstract class AnalyticsDispatcher {
    public Player player;
    public PeriodQueueTracker queueTracker;

    public abstract AnalyticsListener.EventTime eventTimeFor(MediaSource.MediaPeriodId mediaPeriodId);

    public abstract void sendEvent(AnalyticsListener.EventTime eventTime, int eventFlag, ListenerSet.Event event);
}
