/*
 * Exposes one existing Iterator as a Kotlin Sequence; every iterator() call returns that same
 * iterator, so the sequence can be walked only once.
 */
package util.iterable;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IteratorWrapper implements Sequence {
    public final Iterator source;

    public IteratorWrapper(Iterator source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return source;
    }
}
