package storage;

import android.content.Context;

import java.io.File;

/**
 * The app's own file cache folder in its internal storage, emptied by "clear cache" in settings.
 */
public final class AppStorage {
    public static final String directoryName = "app_cache";

    private AppStorage() {
    }

    public static String getDirectory(Context context) {
        return new File(context.getFilesDir(), directoryName).getPath();
    }
}
