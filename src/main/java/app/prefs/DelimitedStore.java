package app.prefs;

import java.util.ArrayDeque;

/** A queue of strings saved to preferences under key, each followed by separator. */
public class DelimitedStore {
    public final Object pending = new ArrayDeque();
    public Object separator;
    public Object prefs;
    public Object key;
}
