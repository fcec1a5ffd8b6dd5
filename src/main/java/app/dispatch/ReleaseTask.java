package app.dispatch;

import app.db.Job;

/** Holds the job it releases (DispatchTask 0) and the value it is currently attached to. */
public class ReleaseTask {
    public Job job;
    public Object current;
}
