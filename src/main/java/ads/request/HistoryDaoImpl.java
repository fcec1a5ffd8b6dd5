package ads.request;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import daldelin.videosaver.storysaver.model.History;

import helpers.SharedStatement;

/**
 * Data access for table history (pages visited in the browser). The database builds it and sets
 * its fields; the list queries are run by their callers. None of it may run on the main thread.
 */
public final class HistoryDaoImpl {
    public RoomDatabase database;
    public EntityInsertionAdapter insertAdapter;
    public SharedStatement deleteStatement;
    public SharedStatement clearStatement;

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
        clearStatement.run();
    }
}
