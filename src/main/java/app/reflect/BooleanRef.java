/*
 * Serializable, mutable boolean holder whose string form is the held value.
 */
package app.reflect;

import java.io.Serializable;

public final class BooleanRef implements Serializable {
    public boolean element;

    @Override
    public final String toString() {
        return String.valueOf(element);
    }
}
