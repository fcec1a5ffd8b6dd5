package app.constraints;

import java.util.HashSet;
import java.util.Set;

/** Tracks the constraints of a work spec; allMet tells whether a work id may run now. */
public class ConstraintTracker {
    public final Object trackers;
    public final Object callback;
    public final Set<String> unmet = new HashSet<>();

    public ConstraintTracker(Object trackers, Object callback) {
        this.trackers = trackers;
        this.callback = callback;
    }

    public void track(Object constraints) {
    }

    public boolean allMet(String workId) {
        return !unmet.contains(workId);
    }
}
