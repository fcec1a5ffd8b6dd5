package app.handler;

/** A handler with the queue its actions are offered to (DispatchTask 4). */
public class CompositeHandler {
    public Object queue;
}
