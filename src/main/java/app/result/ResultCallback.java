package app.result;

/**
 * A remote call: run against a client, it completes the given task source.
 */
public interface ResultCallback {
    void accept(Object client, Object taskSource);
}
