package app.dispatch;

/** Runs one emit step of a host on its dispatcher. */
public final class EmitTask implements Runnable {
    public final int kind;
    public final ScopeOwner.Host host;

    public EmitTask(int kind, ScopeOwner.Host host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void run() {
        host.emit(kind);
    }
}
