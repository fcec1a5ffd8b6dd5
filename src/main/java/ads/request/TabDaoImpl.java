/*
 * Stores, finds and removes rows of table tabs. The constructor builds the insertion adapter and
 * the delete and clear statements over the one database; insert wraps the adapter in a transaction
 * and hands back the row id, and findById maps at most one row into a Tab. deleteById and clear
 * run their shared statements directly.
 */
package ads.request;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import daldelin.videosaver.storysaver.model.Converters;
import daldelin.videosaver.storysaver.model.Tab;

import helpers.EntityInserter;
import helpers.SharedStatement;

/**
 * Data access for table tabs. Every method touches the database, so none may run on the main
 * thread.
 */
public final class TabDaoImpl {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final SharedStatement deleteStatement;
    public final SharedStatement clearStatement;

    public TabDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInserter(database, 12);
        this.deleteStatement = new SharedStatement(database, 26);
        this.clearStatement = new SharedStatement(database, 27);
    }

    /** Stores the tab (a tab with an id replaces its row) and returns its row id. */
    public long insert(Tab tab) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The id is returned from inside try, but finally still runs endTransaction first, so
            // the row is committed before the caller sees the id.
            long id = insertAdapter.insertAndReturnId(tab);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    public Tab findById(long id) {
        // One placeholder, bound at index 1, as SQLite arguments are numbered from 1.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM tabs WHERE id = ? LIMIT 1", 1);
        statement.bindLong(1, id);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(statement);
        try {
            // An id with no row gives null, so callers must check the result.
            if (!cursor.moveToFirst()) {
                return null;
            }
            Tab tab = new Tab();
            // Indexes are looked up per column here, since at most one row is read.
            tab.setId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
            tab.setTitle(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "title")));
            tab.setUrl(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "url")));
            tab.setThumbnail(Converters.toBitmap(cursor.getBlob(CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail"))));
            return tab;
        } finally {
            cursor.close();
            // Runs on the null return as well, so an unknown id never leaks the cursor or the
            // query.
            statement.release();
        }
    }

    public void deleteById(long id) {
        // The id is passed as the statement's argument.
        deleteStatement.run(id);
    }

    public void clear() {
        clearStatement.run();
    }
}
