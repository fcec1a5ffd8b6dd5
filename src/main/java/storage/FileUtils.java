package storage;

import android.content.Context;

import java.io.File;

/**
 * File helpers of the settings' cache clearing.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes the file, or the folder with everything in it; a missing file is left alone. */
    public static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    /** The app's cache folder on external storage, or null when there is none. */
    public static String getExternalDirectory(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir.getPath() : null;
    }
}
