/*
 * Reads and writes input_history rows through Room. insert and delete each run their adapter
 * inside a transaction that commits only once setTransactionSuccessful is reached, clear runs the
 * shared statement, and getAll maps every row of a newest-first query into InputHistory objects.
 * All fields must be set before any method is called, since none of them is checked for null.
 */
package ads.request;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import daldelin.videosaver.storysaver.model.Converters;
import daldelin.videosaver.storysaver.model.InputHistory;

import java.util.ArrayList;
import java.util.List;

import helpers.SharedStatement;

/**
 * Data access for table input_history (what was typed into the URL input). The database builds it
 * and sets its fields. None of it may run on the main thread.
 */
public final class InputHistoryDaoImpl {
    public RoomDatabase database;
    public EntityInsertionAdapter insertAdapter;
    public EntityDeletionOrUpdateAdapter deletionAdapter;
    /** Empties the table. */
    public SharedStatement statement;

    /** Stores the entry; an entry that has an id replaces its row, so this also updates. */
    public void insert(InputHistory inputHistory) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The row id from the insert is written back into the entry, so a new entry learns its
            // id and a later delete or insert targets that row.
            inputHistory.setId(insertAdapter.insertAndReturnId(inputHistory));
            database.setTransactionSuccessful();
        } finally {
            // endTransaction in finally rolls the change back when the adapter throws before
            // setTransactionSuccessful.
            database.endTransaction();
        }
    }

    public void delete(InputHistory inputHistory) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Runs under the same commit-or-roll-back pattern as insert.
            deletionAdapter.handle(inputHistory);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void clear() {
        statement.run();
    }

    /** Every entry, newest first. */
    public List<InputHistory> getAll() {
        // The 0 is the number of bind arguments, as the query has no placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM input_history ORDER BY createdAt DESC", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        try {
            // Indexes are looked up once, before the loop; getColumnIndexOrThrow throws if any of
            // the five columns is absent.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            // Sized to the row count; an empty table gives an empty list, not null.
            List<InputHistory> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                InputHistory item = new InputHistory();
                item.setId(cursor.getLong(idIndex));
                item.setTitle(cursor.getString(titleIndex));
                item.setUrl(cursor.getString(urlIndex));
                // A NULL createdAt is passed on as null, so it is not read as a number by getLong.
                item.setCreatedAt(Converters.toDate(cursor.isNull(createdAtIndex) ? null : cursor.getLong(createdAtIndex)));
                item.setIcon(cursor.getBlob(iconIndex));
                list.add(item);
            }
            return list;
        } finally {
            // The cursor is closed and the query released back to Room even when mapping a row
            // throws.
            cursor.close();
            query.release();
        }
    }
}
