/*
 * Serializable, mutable int holder whose string form is the held number.
 */
package app.reflect;

import java.io.Serializable;

public final class IntRef implements Serializable {
    public int element;

    @Override
    public final String toString() {
        return String.valueOf(element);
    }
}
