package app.result;

import app.future.ListenableResult;

/** The worker a constraint-tracking worker delegates to. */
public abstract class Delegate {
    public abstract ListenableResult startWork();
}
