package audio;

import shared.RendererEvents;

/**
 * An audio renderer as its sink callbacks see it: the event dispatcher it reports through.
 */
public abstract class AudioOutputRenderer {
    public RendererEvents eventDispatcher;
}
