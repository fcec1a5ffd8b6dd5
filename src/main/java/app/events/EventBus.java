package app.events;

/** Posts events to a target; queue is flushed after each post (DispatchTask 7). */
public abstract class EventBus {
    public Queue queue;

    public abstract void post(Object target, int kind, Event event);

    public abstract Object target();

    public interface Queue {
        void flush();
    }
}
