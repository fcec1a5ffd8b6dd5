package core;

import android.content.Context;

/**
 * Loads the emoji font metadata in the background for the context it was made with.
 */
public abstract class EmojiFontLoader {
    public Context context;
}
