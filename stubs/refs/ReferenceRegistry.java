// Stand-in (SDK not served here): Cloud Firestore internals; document references by key and by target.
package refs;

import collection.SortedKeySet;

public class ReferenceRegistry {
    public Object byKey = new SortedKeySet();
    public Object byTarget = new SortedKeySet();
}
