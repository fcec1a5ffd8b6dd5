package app.media;

/**
 * The SNTP initialization load: target is the callback told how it ended.
 */
public abstract class MediaTask {
    public Object target;
}
