// Stand-in (SDK not served here): Cloud Firestore internals; iterator over a sorted set.
package iter;

import java.util.Iterator;

public final class IteratorWrapper implements Iterator {
    public final Object inner;

    public IteratorWrapper(Iterator inner) {
        this.inner = inner;
    }

    @Override
    public boolean hasNext() {
        return ((Iterator) inner).hasNext();
    }

    @Override
    public Object next() {
        return ((Iterator) inner).next();
    }
}
