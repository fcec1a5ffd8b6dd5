package ads.request;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import helpers.EntityInserter;
import helpers.SharedStatement;

/**
 * Data access for table bookmark. Inserts and queries are run by the callers through database and
 * insertAdapter; clear empties the table. None of it may run on the main thread.
 */
public final class BookmarkDaoImpl {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final SharedStatement clearStatement;

    public BookmarkDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInserter(database, 11);
        this.clearStatement = new SharedStatement(database, 25);
    }

    public void clear() {
        clearStatement.run();
    }
}
