/*
 * Wraps one video size as a ListenerSet event, so the player can pass the new size to its
 * listeners.
 */
package core;

import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.ListenerSet;

/** Tells a player listener the new video size. */
public final class DimensionsEvent implements ListenerSet.Event<Player.Listener> {
    public final VideoSize videoSize;

    public DimensionsEvent(VideoSize videoSize) {
        this.videoSize = videoSize;
    }

    @Override
    public void invoke(Player.Listener listener) {
        // Called once for each listener the event is sent to.
        listener.onVideoSizeChanged(videoSize);
    }
}
