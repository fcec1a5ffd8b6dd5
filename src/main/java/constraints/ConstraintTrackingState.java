package constraints;

import androidx.work.impl.utils.futures.SettableFuture;

/**
 * The state work-runtime's ConstraintTrackingWorker keeps privately: the lock, the unmet-constraints
 * flag and the future its result goes to.
 */
public abstract class ConstraintTrackingState {
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public final SettableFuture future = SettableFuture.create();
}
