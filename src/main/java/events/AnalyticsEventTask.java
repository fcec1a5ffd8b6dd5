/*
 * Carries one video-disabled report to each analytics listener that a ListenerSet dispatches it
 * to.
 */
package events;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.common.util.ListenerSet;

/** An analytics event for one listener; kind 24 reports that video was disabled, with its counters. */
public final class AnalyticsEventTask implements ListenerSet.Event<AnalyticsListener> {
    public final AnalyticsListener.EventTime eventTime;
    public final DecoderCounters counters;
    public final int kind;

    public AnalyticsEventTask(AnalyticsListener.EventTime eventTime, DecoderCounters counters, int kind) {
        this.eventTime = eventTime;
        this.counters = counters;
        this.kind = kind;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        // Every call forwards the same stored event time and decoder counters, so one instance can
        // be sent to many listeners.
        listener.onVideoDisabled(eventTime, counters);
    }
}
