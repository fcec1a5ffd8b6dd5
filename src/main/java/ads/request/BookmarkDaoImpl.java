package ads.request;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import helpers.EntityInserter;
import helpers.SharedStatement;

/**
 * Data access for table bookmark. Inserts and queries are run by the callers through database and
 * insertAdapter; clear empties the table. None of it may run on the main thread.
 */
public final class BookmarkDaoImpl {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final SharedSQLiteStatement clearStatement;

    public BookmarkDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInserter(database, 11);
        this.clearStatement = new SharedStatement(database, 25);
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
