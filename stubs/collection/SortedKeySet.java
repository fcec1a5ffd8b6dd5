// Stand-in (SDK not served here): Cloud Firestore internals; immutable key set.
package collection;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import iter.IteratorWrapper;

/** Immutable set: insert and remove give a new set. */
public final class SortedKeySet implements Iterable {
    private final Set items;

    public SortedKeySet() {
        this(Collections.emptySet());
    }

    private SortedKeySet(Set items) {
        this.items = items;
    }

    public SortedKeySet insert(Object item) {
        Set copy = new LinkedHashSet(items);
        copy.add(item);
        return new SortedKeySet(copy);
    }

    public SortedKeySet remove(Object item) {
        Set copy = new LinkedHashSet(items);
        copy.remove(item);
        return new SortedKeySet(copy);
    }

    @Override
    public IteratorWrapper iterator() {
        return new IteratorWrapper(items.iterator());
    }
}
