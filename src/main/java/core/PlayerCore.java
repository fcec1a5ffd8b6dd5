package core;

import android.view.Surface;

import androidx.media3.common.VideoSize;
import androidx.media3.common.util.ListenerSet;

import analytics.AnalyticsDispatcher;

/**
 * The player as its component listener sees it: the last video size, the player listeners, the
 * analytics collector and the output surface.
 */
public abstract class PlayerCore {
    public VideoSize videoDimensions;
    public ListenerSet listeners;
    public AnalyticsDispatcher analytics;

    public abstract void setSurface(Surface surface);
}
