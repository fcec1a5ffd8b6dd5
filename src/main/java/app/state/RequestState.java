package app.state;

/** Whether a job is done or cancelled. */
public class RequestState {
    public boolean done;
    public boolean cancelled;
}
