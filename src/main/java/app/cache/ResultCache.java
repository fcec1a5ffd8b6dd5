package app.cache;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A cache saved in the background (DispatchTask 5): pending holds the scheduled save, entries the
 * entry marked when it has unsaved changes, client the store client and key the save key.
 */
public class ResultCache {
    public final Object pending = new AtomicReference();
    public final Object entries = new AtomicMarkableReference(new CacheEntry(), false);
    public Object client;
    public Object key;
}
