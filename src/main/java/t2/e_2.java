package t2;

import androidx.work.impl.model.WorkGenerationalId;

/** Told when a piece of work has finished executing, and whether it must be rescheduled. */
public interface e_2 {
    void d(WorkGenerationalId id, boolean needsReschedule);
}
