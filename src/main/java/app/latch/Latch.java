package app.latch;

/** A count-down latch with a failure slot; release() runs when the count reaches 0. */
public abstract class Latch {
    public final Object lock = new Object();
    public boolean done;
    public long count;
    public Throwable failure;

    public abstract void release();
}
