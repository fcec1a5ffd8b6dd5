package app.db;

/** A running job with its state; cancel stops it. */
public abstract class Job {
    public Object state;

    public abstract void cancel();
}
