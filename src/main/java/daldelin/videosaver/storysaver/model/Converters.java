package daldelin.videosaver.storysaver.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.util.Date;

/**
 * Column conversions of the browser database: dates as epoch milliseconds, bitmaps as PNG bytes.
 * Nulls pass through as nulls.
 */
public final class Converters {
    private Converters() {
    }

    public static Date toDate(Long value) {
        return value == null ? null : new Date(value);
    }

    public static Long fromDate(Date date) {
        return date == null ? null : date.getTime();
    }

    public static Bitmap toBitmap(byte[] bytes) {
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static byte[] fromBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
