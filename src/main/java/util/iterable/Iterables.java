package util.iterable;

import app.cursor.CursorColumns;
import app.splash.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Iterables extends IterableBase {
    /**
     * Drains the iterator. Zero elements give EmptyList.INSTANCE, one element goes through
     * CursorColumns.listOf, and only two or more build a new ArrayList.
     */
    public static List toList(IterableSource iterable) {
        Iterator iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return CursorColumns.listOf(first);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(first);
        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }
        return arrayList;
    }
}
