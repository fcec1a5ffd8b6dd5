package video;

import android.view.Surface;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

/**
 * A video renderer as its frame listener sees it: the output surface, the event dispatcher, and
 * whether the first frame was reported; updateFrameCounters counts dropped and skipped frames.
 */
public abstract class VideoRenderer {
    public Surface surface;
    public VideoRendererEventListener.EventDispatcher eventDispatcher;
    public boolean frameReported;

    public abstract void updateFrameCounters(int droppedCount, int skippedCount);
}
