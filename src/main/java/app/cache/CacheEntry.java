package app.cache;

import java.util.HashMap;

/** The cached values, changed under the entry's lock. */
public class CacheEntry {
    public final HashMap values = new HashMap();
}
