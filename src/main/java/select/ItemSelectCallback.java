package select;

import android.content.Context;

/**
 * Callback that ApplicationDownloader.onCreate puts into registry.ContextHolder; it holds the
 * application context for whoever reads it from there.
 */
public final class ItemSelectCallback {
    public final Context context;

    public ItemSelectCallback(Context context) {
        this.context = context;
    }
}
