/*
 * Concrete DatabaseApp that Room instantiates. It builds the open helper for schema version 8,
 * creates and checks the single User table, tracks that table for invalidation and hands out one
 * lazily built UserDao_Impl. createOpenHelper attaches a RoomOpenHelper.Delegate whose methods run
 * when the SQLite file is created, opened or checked. It also passes the identity hash, which Room
 * compares with the row in room_master_table to detect schema changes. clearAllTables and userDao
 * work on the same database.
 */
package daldelin.videosaver.storysaver.dp_download.database;

import android.content.Context;

import dao.UserDao;
import dao.UserDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import java.util.Map;

public class DatabaseApp_Impl extends DatabaseApp {
    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        Context context = configuration.context;
        // The 8 passed here is the schema version; a file at another version goes through
        // migration, or the destructive fallback set by the builder.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                // Forwards creation to every RoomDatabase.Callback registered on the builder, held
                // in mCallbacks.
                DatabaseApp_Impl _database = DatabaseApp_Impl.this;
                List _callbacks = _database.mCallbacks;
                if (_callbacks != null) {
                    int _size = _callbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        _database.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // The database handle is stored and the invalidation tracker is set up before the
                // callbacks run, so callbacks see a ready database.
                DatabaseApp_Impl.this.mDatabase = _db;
                DatabaseApp_Impl.this.internalInitInvalidationTracker(_db);
                List _callbacks = DatabaseApp_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    int _size = _callbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        DatabaseApp_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Checks that the existing User table matches the expected schema
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Initial capacity 9 matches the nine columns below.
                final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(9);
                _columnsUser.put("description", new TableInfo.Column("description", "TEXT", false, 0));
                _columnsUser.put("dp", new TableInfo.Column("dp", "TEXT", false, 0));
                _columnsUser.put("hd_dp", new TableInfo.Column("hd_dp", "TEXT", false, 0));
                // id is the only primary-key column, position 1, and it is NOT NULL along with
                // is_private and is_verified; every other column may be null.
                _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsUser.put("is_private", new TableInfo.Column("is_private", "INTEGER", true, 0));
                _columnsUser.put("is_verified", new TableInfo.Column("is_verified", "INTEGER", true, 0));
                _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsUser.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
                _columnsUser.put("username", new TableInfo.Column("username", "TEXT", false, 0));
                // The empty sets mean the table has no foreign keys and no indices.
                final TableInfo _infoUser = new TableInfo("User", _columnsUser, new HashSet<>(0),
                        new HashSet<>(0));
                final TableInfo _existingUser = TableInfo.read(_db, "User");
                // Any difference between the expected and the found table aborts the open with
                // both descriptions in the message.
                if (!_infoUser.equals(_existingUser)) {
                    throw new IllegalStateException("Migration didn't properly handle User(com.candy.instaprofile.models.User).\n"
                            + " Expected:\n" + _infoUser + "\n"
                            + " Found:\n" + _existingUser);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // These definitions must match the TableInfo built in onValidateSchema, or the
                // next open fails validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`description` TEXT, `dp` TEXT, `hd_dp` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_private` INTEGER NOT NULL, `is_verified` INTEGER NOT NULL, `name` TEXT, `user_id` TEXT, `username` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash, which must equal the last argument passed to
                // RoomOpenHelper.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f312b79bf3260ccf9f1354659b94ab88\")");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops only User; room_master_table is left in place.
                _db.execSQL("DROP TABLE IF EXISTS `User`");
            }

        }, "", "f312b79bf3260ccf9f1354659b94ab88");
        // The file name comes from configuration.name, which the builder in Activity_LowQuality_DP
        // sets to "instadp".
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create( _sqliteConfig );
        return _helper;
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker()
    {
        // User is the single observed table; the two empty maps mean no shadow tables and no
        // views.
        String[] _tableNames = {"User"};
        Map<String, String> _emptyMap = new HashMap<>(0);
        return new InvalidationTracker( this, _emptyMap, new HashMap<>(0), Arrays.copyOf( _tableNames, 1 ) );
    }

    /** Empties table User in one transaction, then reclaims the space. */
    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `User`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs after the transaction ends, and VACUUM runs only outside a
            // transaction, since SQLite cannot vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * volatile makes the unsynchronized first check in userDao see a fully built instance.
     */
    public volatile UserDao_Impl userDaoInstance;
    @Override
    public final UserDao userDao()
        {
            if (userDaoInstance != null) {
                return userDaoInstance;
            } else {
                // The second check under the lock stops two threads from each creating a
                // UserDao_Impl.
                synchronized(this) {
                    if(userDaoInstance == null) {
                        userDaoInstance = new UserDao_Impl( this );
                    }
                    return userDaoInstance;
                }
            }
    }
}
