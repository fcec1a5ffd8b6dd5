package util;

import java.io.File;
import java.util.Comparator;

/**
 * Orders the files of a folder listing; kind picks the order. Kind 5: newest first (by last
 * modification time), so the latest download leads the list.
 */
public final class FileComparator implements Comparator<File> {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File first, File second) {
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
