package app.db;

/** A stored piece of work: its id, worker class and constraints. */
public class WorkSpec {
    public String id;
    public String workerClassName;
    public Object constraints;
}
