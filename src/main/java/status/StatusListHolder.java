package status;

import daldelin.videosaver.storysaver.model.Downloader_Status_Model;

import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The WhatsApp statuses the status viewer pages through: the images and videos of WhatsApp's
 * status folders (the old one and the one under Android/media), newest first. Filled when first
 * used; load() reads the folders again. Each entry's full path is the file's URI in the form
 * WhatsApp's folder gives through the storage access framework, the folder and the name joined
 * by an encoded "/" ("...%2F<name>"); fileName gives the name the viewer saves the copy under.
 */
public final class StatusListHolder {
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;

    public static ArrayList<Downloader_Status_Model> statusList = load();

    private StatusListHolder() {
    }

    /** WhatsApp's status folders. */
    public static File[] statusFolders() {
        File root = Environment.getExternalStorageDirectory();
        return new File[]{new File(root, "WhatsApp/Media/.Statuses"),
                new File(root, "Android/media/com.whatsapp/WhatsApp/Media/.Statuses")};
    }

    /** Reads the status folders again into statusList and returns it. */
    public static ArrayList<Downloader_Status_Model> load() {
        ArrayList<Downloader_Status_Model> list = new ArrayList<>();
        for (File folder : statusFolders()) {
            File[] files = folder.listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                int type = typeOf(file);
                if (type >= 0) {
                    list.add(new Downloader_Status_Model(statusUri(file), file.getPath(), type, file.lastModified()));
                }
            }
        }
        sortNewestFirst(list);
        statusList = list;
        return list;
    }

    /** The full path of a status file: its folder's URI, an encoded "/" and its encoded name. */
    public static String statusUri(File file) {
        return Uri.fromFile(file.getParentFile()) + "%2F" + Uri.encode(file.getName());
    }

    /** The file's own name in a full path: its last segment once decoded ("...%2FIMG%201.jpg" gives "IMG 1.jpg"). */
    public static String fileName(String fullPath) {
        return new File(Uri.decode(fullPath)).getName();
    }

    /** TYPE_IMAGE for .jpg/.jpeg/.png/.webp, TYPE_VIDEO for .mp4/.3gp/.mkv, else -1. */
    public static int typeOf(File file) {
        String name = file.getName().toLowerCase();
        if (!file.isFile()) {
            return -1;
        }
        if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp")) {
            return TYPE_IMAGE;
        }
        if (name.endsWith(".mp4") || name.endsWith(".3gp") || name.endsWith(".mkv")) {
            return TYPE_VIDEO;
        }
        return -1;
    }

    public static void sortNewestFirst(ArrayList<Downloader_Status_Model> list) {
        Collections.sort(list, (a, b) -> Long.compare(b.getDate(), a.getDate()));
    }
}
