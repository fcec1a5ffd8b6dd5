package helpers;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The reusable delete statements of the browser database, one kind per statement. Kinds 20, 22, 23
 * and 26 take one bound argument; the others take none.
 */
public final class SharedStatement extends SharedSQLiteStatement {
    public final int kind;
    private final RoomDatabase database;

    public SharedStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.database = database;
    }

    /** Binds the arguments in order, runs the delete in a transaction and releases the statement. */
    public void run(long... args) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = acquire();
        for (int i = 0; i < args.length; i++) {
            statement.bindLong(i + 1, args[i]);
        }
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            release(statement);
        }
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 20:
                return "DELETE FROM input_history WHERE url = ?";
            case 21:
                return "DELETE FROM input_history";
            case 22:
                return "DELETE FROM history WHERE url = ?";
            case 23:
                return "DELETE FROM history WHERE id = ?";
            case 24:
                return "DELETE FROM history";
            case 25:
                return "DELETE FROM bookmark";
            case 26:
                return "DELETE FROM tabs WHERE id = ?";
            default:
                return "DELETE FROM tabs";
        }
    }
}
