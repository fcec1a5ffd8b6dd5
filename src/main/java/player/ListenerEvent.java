package player;

import androidx.media3.common.util.ListenerSet;

/**
 * A listener event that carries only its kind; it passes nothing on to the listener.
 */
public final class ListenerEvent implements ListenerSet.Event {
    public final int kind;

    public ListenerEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object listener) {
    }
}
