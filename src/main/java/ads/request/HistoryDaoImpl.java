package ads.request;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import daldelin.videosaver.storysaver.model.History;

/**
 * Data access for table history (pages visited in the browser). The database builds it and sets
 * its fields; the list queries are run by their callers. None of it may run on the main thread.
 */
public final class HistoryDaoImpl {
    public RoomDatabase database;
    public EntityInsertionAdapter insertAdapter;
    public SharedSQLiteStatement deleteStatement;
    public SharedSQLiteStatement clearStatement;

    /** Stores the entry; an entry that has an id replaces its row, so this also updates. */
    public void insert(History history) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            history.setId(insertAdapter.insertAndReturnId(history));
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void clear() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = clearStatement.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            clearStatement.release(statement);
        }
    }
}
