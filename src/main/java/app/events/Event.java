package app.events;

/** An event of the given kind. */
public class Event {
    public final int kind;

    public Event(int kind) {
        this.kind = kind;
    }
}
