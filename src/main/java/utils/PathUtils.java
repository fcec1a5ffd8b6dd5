package utils;

import java.io.File;

/**
 * File path helpers of the status saver.
 */
public final class PathUtils {
    private PathUtils() {
    }

    /** The path of name inside folder dir. */
    public static String join(String dir, String name) {
        return new File(dir, name).getPath();
    }
}
