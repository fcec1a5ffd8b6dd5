package registry;

import select.ItemSelectCallback;

/**
 * Process-wide holder of the callback that ApplicationDownloader.onCreate builds around the
 * application context.
 */
public final class ContextHolder {
    public static final ContextHolder instance = new ContextHolder();

    public volatile ItemSelectCallback callback;
}
