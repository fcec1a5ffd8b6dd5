// Stand-in (SDK not served here): Play Core / Play services component wiring (context module)
package common;

import android.content.Context;

/**
 * The component module that holds the context.
 */
public abstract class ContextHolder {
    public Context context;
}
