package app.color;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat under the name the app's code uses (getColor and the other static helpers).
 */
public class ContextColors extends ContextCompat {
    protected ContextColors() {
    }
}
