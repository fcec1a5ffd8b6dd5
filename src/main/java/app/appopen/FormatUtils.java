/*
 * Static helpers that turn a byte count into a size string using the largest binary unit that
 * fits, and a millisecond count into a clock-style duration. No code in this class reads or writes
 * its static fields.
 */
package app.appopen;

import android.graphics.Bitmap;

import java.text.DecimalFormat;
import java.util.ArrayList;

public abstract class FormatUtils {
    public static Bitmap thumbnail = null;
    public static int retryCount = 0;
    public static int pendingCount = 0;
    public static final ArrayList cachedItems = new ArrayList();

    public static String formatSize(long bytes) {
        // Units are powers of 1024 from TB down to B, and the first one not larger than bytes is
        // used. For example, 1536 gives "1.5 KB". Zero or a negative count matches no unit, so the
        // method returns null.
        long[] units = {1099511627776L, 1073741824, 1048576, 1024, 1};
        String[] unitNames = {"TB", "GB", "MB", "KB", "B"};
        int i = 0;
        while (true) {
            if (i >= 5) {
                return null;
            }
            long unit = units[i];
            if (bytes >= unit) {
                String unitName = unitNames[i];
                double value = unit > 1 ? ((double) bytes) / unit : bytes;
                StringBuilder sb = new StringBuilder();
                // The pattern groups thousands and keeps at most one decimal, dropping a trailing
                // zero: 2048 bytes gives "2 KB".
                sb.append(new DecimalFormat("#,##0.#").format(value));
                sb.append(" ");
                sb.append(unitName);
                return sb.toString();
            }
            i++;
        }
    }

    public static String formatDuration(long millis) {
        long totalSeconds = millis / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        // Hours wrap at 24 and whole days are dropped: 90,000,000 ms gives "01:00:00", and
        // 86,400,000 ms gives "00:00".
        long hours = (totalSeconds / 3600) % 24;
        // Under one hour only minutes and seconds appear: 65,000 ms gives "01:05".
        return hours > 0 ? String.format("%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)) : String.format("%02d:%02d", Long.valueOf(minutes), Long.valueOf(seconds));
    }
}
