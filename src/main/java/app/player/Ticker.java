package app.player;

/** Counts elapsed play time; state.target is the PlayerState it flags (DispatchTask 8). */
public class Ticker {
    public long elapsed;
    public final Holder state = new Holder();

    public static class Holder {
        public Object target;
    }
}
