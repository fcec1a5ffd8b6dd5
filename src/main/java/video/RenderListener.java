package video;

/**
 * Told when a video frame is rendered or skipped.
 */
public interface RenderListener {
    void onRendered();

    void onSkipped();
}
