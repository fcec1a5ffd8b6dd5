/*
 * Records whether one observer is active and adds or subtracts 1 from its LiveData's counter c on
 * each real change of that flag. A wrapper that becomes active is passed to liveData.c. Subclasses
 * decide activity through shouldBeActive, and may override detachObserver and isAttachedTo, whose
 * defaults do nothing and return false.
 */
package androidx.lifecycle;

public abstract class ObserverWrapper {
    public boolean active;
    public final LiveData liveData;
    /**
     * Starts at -1; no code in this class changes it.
     */
    public int lastVersion = -1;
    public final Observer observer;

    public ObserverWrapper(LiveData liveData, Observer observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    public final void activeStateChanged(boolean newActive) {
        // Calling twice with the same value changes the counter once: two calls with true add 1 in
        // total.
        if (newActive == this.active) {
            return;
        }
        this.active = newActive;
        int delta = newActive ? 1 : -1;
        LiveData liveData = this.liveData;
        int previousCount = liveData.c;
        liveData.c = delta + previousCount;
        // Only a call that finds d false runs the loop, and d is set while it runs. previousCount
        // holds the count before the change, so when c goes from 0 to 1 the first pass sees 0
        // against 1 and stores 1. The second pass finds the two equal and clears d.
        if (!liveData.d) {
            liveData.d = true;
            // Loop until the active count no longer changes.
            while (true) {
                int currentCount;
                try {
                    currentCount = liveData.c;
                } catch (Throwable th) {
                    // d is cleared before the throwable is rethrown, so a failure does not leave
                    // later calls skipping the loop.
                    liveData.d = false;
                    throw th;
                }
                if (previousCount == currentCount) {
                    liveData.d = false;
                    break;
                }
                previousCount = currentCount;
            }
        }
        if (this.active) {
            liveData.c(this);
        }
    }

    public void detachObserver() {
    }

    public boolean isAttachedTo(LifecycleOwner lifecycleOwner) {
        return false;
    }

    public abstract boolean shouldBeActive();
}
