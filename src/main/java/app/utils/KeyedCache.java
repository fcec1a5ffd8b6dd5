/*
 * One shared static map, with a method that removes an entry by key.
 */
package app.utils;

import java.util.HashMap;

public abstract class KeyedCache {
    public static final HashMap cache = new HashMap();
    public static void removeKey(String key) {
        cache.remove(key);
        cache.isEmpty();
    }
}
