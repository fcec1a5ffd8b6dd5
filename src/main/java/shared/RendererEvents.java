package shared;

/**
 * A renderer's event dispatcher: the handler events are posted to and the listener they reach.
 */
public final class RendererEvents {
    public Object handler;
    public Object listener;
}
