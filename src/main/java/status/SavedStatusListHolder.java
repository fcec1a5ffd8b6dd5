package status;

import daldelin.videosaver.storysaver.model.Downloader_Status_Model;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

/**
 * The saved statuses (the status saver's folder), newest first, which the viewer pages through
 * with "SAVED". Filled when first used; load() reads the folder again. An entry's full path is
 * the file path.
 */
public final class SavedStatusListHolder {
    /**
     * Where the status viewer saves statuses, ending with "/": All Video Downloader/WhatsApp in the
     * shared Download folder (/storage/emulated/0/Download/... on a phone's main user).
     */
    public static String saveFolder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "All Video Downloader/WhatsApp").getPath() + "/";
    }

    public static ArrayList<Downloader_Status_Model> savedStatusList = load();

    private SavedStatusListHolder() {
    }

    /** Reads the save folder again into savedStatusList and returns it. */
    public static ArrayList<Downloader_Status_Model> load() {
        ArrayList<Downloader_Status_Model> list = new ArrayList<>();
        File[] files = new File(saveFolder()).listFiles();
        if (files != null) {
            for (File file : files) {
                int type = StatusListHolder.typeOf(file);
                if (type >= 0) {
                    list.add(new Downloader_Status_Model(file.getPath(), file.getPath(), type, file.lastModified()));
                }
            }
        }
        StatusListHolder.sortNewestFirst(list);
        savedStatusList = list;
        return list;
    }
}
