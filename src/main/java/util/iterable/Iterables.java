package util.iterable;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Iterables extends IterableBase {
    /**
     * Drains the iterator. Zero elements give the shared empty list, one element goes through
     * CollectionsKt.listOf, and only two or more build a new ArrayList.
     */
    public static List toList(Sequence iterable) {
        Iterator iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            return CollectionsKt.emptyList();
        }
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return CollectionsKt.listOf(first);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(first);
        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }
        return arrayList;
    }
}
