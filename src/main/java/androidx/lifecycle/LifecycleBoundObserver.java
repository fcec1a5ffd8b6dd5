/*
 * Keeps a LiveData observer in step with a lifecycle owner. On each lifecycle event it reads the
 * bound owner's state through q().c. At DESTROYED it takes the observer out of the LiveData.
 * Otherwise it recomputes shouldBeActive and passes the result to the inherited
 * activeStateChanged. detachObserver passes this object to f on the owner's q(), and isAttachedTo
 * matches the owner by identity.
 */
package androidx.lifecycle;

public final class LifecycleBoundObserver extends ObserverWrapper implements LifecycleEventObserver {
    public final LiveData liveData;
    public final LifecycleOwner owner;

    public LifecycleBoundObserver(LiveData liveData, LifecycleOwner lifecycleOwner, Observer observer) {
        super(liveData, observer);
        this.liveData = liveData;
        this.owner = lifecycleOwner;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        LifecycleOwner boundOwner = this.owner;
        // The state comes from the owner given to the constructor; the lifecycleOwner argument of
        // this callback is ignored.
        Lifecycle.State state = boundOwner.q().c;
        if (state == Lifecycle.State.DESTROYED) {
            LiveData liveData = this.liveData;
            liveData.getClass();
            LiveData.a("removeObserver");
            ObserverWrapper observerWrapper = (ObserverWrapper) liveData.b.b(this.observer);
            // A null lookup result means the observer is not held by this LiveData, so nothing is
            // detached or deactivated.
            if (observerWrapper != null) {
                observerWrapper.detachObserver();
                observerWrapper.activeStateChanged(false);
                return;
            }
            return;
        }
        // Re-evaluate until the lifecycle state stops changing during the update.
        Lifecycle.State previousState = null;
        // previousState starts at null, so the loop runs at least once. If the state read before a
        // pass was STARTED and RESUMED is read after it, a second pass runs with the new state.
        while (previousState != state) {
            activeStateChanged(shouldBeActive());
            previousState = state;
            state = boundOwner.q().c;
        }
    }

    @Override // androidx.lifecycle.ObserverWrapper
    public final void detachObserver() {
        this.owner.q().f(this);
    }

    @Override // androidx.lifecycle.ObserverWrapper
    public final boolean isAttachedTo(LifecycleOwner lifecycleOwner) {
        return this.owner == lifecycleOwner;
    }

    @Override // androidx.lifecycle.ObserverWrapper
    public final boolean shouldBeActive() {
        // Compares by the enum's order, so STARTED and RESUMED count as active and CREATED,
        // INITIALIZED or DESTROYED do not.
        return this.owner.q().c.compareTo(Lifecycle.State.STARTED) >= 0;
    }
}
