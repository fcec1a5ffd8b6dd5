package app.store;

/** A store and the name it is saved under. */
public class StoreClient {
    public Object store;
    public Object key;
}
