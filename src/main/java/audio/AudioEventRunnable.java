package audio;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

import shared.RendererEvents;

/**
 * Delivers an audio event to the dispatcher's listener on the dispatcher's handler. Kind 2 reports
 * that the audio track was initialized with the given configuration.
 */
public final class AudioEventRunnable implements Runnable {
    public final RendererEvents events;
    public final Object payload;
    public final int kind;

    public AudioEventRunnable(RendererEvents events, Object payload, int kind) {
        this.events = events;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((AudioRendererEventListener) events.listener).onAudioTrackInitialized((AudioSink.AudioTrackConfig) payload);
    }
}
