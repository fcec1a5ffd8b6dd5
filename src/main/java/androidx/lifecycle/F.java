package androidx.lifecycle;

/**
 * The process lifecycle's counters as the delayed pause step reads them (DispatchTask 14): y the
 * resumed count, x the started count, I "pause sent", J "stop sent" and L the registry the events
 * go to. ProcessLifecycleOwner keeps its own copy of this state private.
 */
public final class F {
    public int y;
    public int x;
    public boolean I;
    public boolean J;
    public LifecycleRegistry L;
}
