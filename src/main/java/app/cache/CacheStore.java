package app.cache;

import java.util.Map;

/** Where a cache snapshot is saved. */
public interface CacheStore {
    void save(String name, Map values, Object key);
}
