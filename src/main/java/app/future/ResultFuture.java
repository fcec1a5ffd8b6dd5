package app.future;

/** A future completed once with a value (a result or a Cancelled). */
public class ResultFuture {
    public volatile Object value;

    public synchronized boolean complete(Object result) {
        if (value != null) {
            return false;
        }
        value = result;
        return true;
    }
}
