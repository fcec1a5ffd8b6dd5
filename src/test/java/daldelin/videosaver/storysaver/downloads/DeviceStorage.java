package daldelin.videosaver.storysaver.downloads;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import org.robolectric.shadows.ShadowEnvironment;

/**
 * Test-only: the device's shared storage laid out as on a phone, the public Download folder
 * inside the storage root that the app's FileProvider paths name. It stays at one path for the
 * whole run (FileProvider keeps the root it saw first) and is emptied for each test.
 */
public final class DeviceStorage {
    private static final Path ROOT = Paths.get(System.getProperty("java.io.tmpdir"), "storysaver-storage-" + ProcessHandle.current().pid());

    private DeviceStorage() {
    }

    /** Empties the storage and returns the app's download folder in it (Download/DaldeLinLakeLight). */
    public static File fresh() throws IOException {
        if (Files.exists(ROOT)) {
            try (Stream<Path> paths = Files.walk(ROOT)) {
                paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        Files.createDirectories(ROOT);
        ShadowEnvironment.setExternalStorageDirectory(ROOT);
        ShadowEnvironment.setExternalStoragePublicDirectory(ROOT);
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "DaldeLinLakeLight");
    }

    /** Writes a file of a few bytes at root/path, made lastModified milliseconds after the epoch. */
    public static File save(File root, String path, long lastModified) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        file.setLastModified(lastModified);
        return file;
    }
}
