/*
 * Serializable, mutable object holder; toString gives String.valueOf of the element, so "null"
 * while unset.
 */
package app.reflect;

import java.io.Serializable;

public final class ObjectRef implements Serializable {
    public Object element;

    public ObjectRef() {
    }

    @Override
    public final String toString() {
        return String.valueOf(element);
    }

    public ObjectRef(int i) {
    }
}
