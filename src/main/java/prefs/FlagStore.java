package prefs;

/**
 * Stores boolean flags by key.
 */
public interface FlagStore {
    void setFlag(String key, Boolean value);
}
