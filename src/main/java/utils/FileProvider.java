package utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * androidx's FileProvider, with getUriForFile also under the name and argument order the status
 * viewer calls: b(context, file, authority).
 */
public class FileProvider extends androidx.core.content.FileProvider {
    /** The content URI of file served by the FileProvider of authority. */
    public static Uri b(Context context, File file, String authority) {
        return getUriForFile(context, authority, file);
    }
}
