package app.dispatch;

import android.os.Handler;

/** Owner of a host whose dispatcher runs its emit steps (DispatchTask 2). */
public class ScopeOwner {
    public Host host;

    /** Posts emit steps to its dispatcher and performs them. */
    public abstract static class Host {
        public Handler dispatcher;

        public abstract void emit(int kind);
    }
}
