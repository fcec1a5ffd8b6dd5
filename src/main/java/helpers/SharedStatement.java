package helpers;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The reusable delete statements of the browser database, one kind per statement. Kinds 20, 22, 23
 * and 26 take one bound argument; the others take none.
 */
public final class SharedStatement extends SharedSQLiteStatement {
    public final int kind;

    public SharedStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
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
