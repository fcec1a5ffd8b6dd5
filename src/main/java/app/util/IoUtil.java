package app.util;

import java.io.Closeable;

/** Stream helpers. */
public final class IoUtil {
    private IoUtil() {
    }

    /** Closes closeable, ignoring a null and any failure. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
