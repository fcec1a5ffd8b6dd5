package app.cursor;

import app.db.WorkSpec;

/** Column helpers of the work tables. */
public final class CursorColumns {
    private CursorColumns() {
    }

    public static Object constraintsOf(WorkSpec workSpec) {
        return workSpec.constraints;
    }
}
