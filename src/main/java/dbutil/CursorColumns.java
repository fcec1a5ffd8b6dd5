package dbutil;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * The app's name for Room's cursor helpers; requireIndex hands on to
 * CursorUtil.getColumnIndexOrThrow.
 */
public final class CursorColumns {
    private CursorColumns() {
    }

    /** The index of the named column; throws IllegalArgumentException when the cursor lacks it. */
    public static int requireIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
