/*
 * Inserts one UserModel as a row of table User. insert wraps the adapter's prepared INSERT in a
 * Room transaction. The adapter built in the constructor binds the model's nine fields to the
 * placeholders in column order.
 */
package dao;

import daldelin.videosaver.storysaver.dp_download.models.UserModel;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * UserDao over table User (columns as DatabaseApp_Impl creates them). The row id is given by the
 * table, so a new row is added on each insert.
 */
public final class UserDao_Impl implements UserDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<UserModel> insertAdapter;

    public UserDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<UserModel>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the row id. An id of
                // 5 is stored as 5. OR ABORT fails the insert when a row breaks a table
                // constraint.
                return "INSERT OR ABORT INTO `User` (`description`,`dp`,`hd_dp`,`id`,`is_private`,`is_verified`,`name`,`user_id`,`username`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, UserModel user) {
                bindText(statement, 1, user.getDescription());
                bindText(statement, 2, user.getDp());
                bindText(statement, 3, user.getHd_dp());
                statement.bindLong(4, user.getId());
                statement.bindLong(5, user.isIs_private() ? 1 : 0);
                statement.bindLong(6, user.isIs_verified() ? 1 : 0);
                bindText(statement, 7, user.getName());
                bindText(statement, 8, user.getUser_id());
                bindText(statement, 9, user.getUsername());
            }
        };
    }

    /**
     * bindString does not accept null, so null strings go through bindNull instead.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public void insert(UserModel user) {
        // Ending the transaction in finally rolls back a failed insert rather than leaving the
        // transaction open.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(user);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
