// Stand-in (SDK not served here): Cloud Firestore internals; a view's added and removed documents.
package local;

import collection.SortedKeySet;

public class LocalViewChanges {
    public int targetId;
    public boolean fromCache;
    public SortedKeySet added = new SortedKeySet();
    public SortedKeySet removed = new SortedKeySet();
}
