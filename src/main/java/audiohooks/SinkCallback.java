package audiohooks;

/**
 * The audio sink's callback into the renderer that owns it.
 */
public abstract class SinkCallback {
    public Object renderer;
}
