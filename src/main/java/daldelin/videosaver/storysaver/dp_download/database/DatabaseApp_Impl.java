package daldelin.videosaver.storysaver.dp_download.database;

import android.content.Context;

import dao.UserDao;
import dao.UserDao_Impl;

import i2.i_2;
import i2.p_2;
import i2.q_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import nd.n_2;

public class DatabaseApp_Impl extends DatabaseApp {
    @Override
    public final m2.c_2 e(i2.c_2 configuration) {
        Context context = configuration.a;
        q_2 _openCallback = new q_2(configuration, new q_2.a_2(8) {
            @Override
            public final void c(n2.c_2 _db) {
                p_2 _database = DatabaseApp_Impl.this;
                List _callbacks = _database.f;
                if (_callbacks != null) {
                    int _size = _callbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        _database.f.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void d(n2.c_2 _db) {
                DatabaseApp_Impl.this.a = _db;
                DatabaseApp_Impl.this.i(_db);
                List _callbacks = DatabaseApp_Impl.this.f;
                if (_callbacks != null) {
                    int _size = _callbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        DatabaseApp_Impl.this.f.get(_i).a(_db);
                    }
                }
            }

            // Checks that the existing User table matches the expected schema
            @Override
            public final void h(n2.c_2 _db) {
                final HashMap<String, k2.a_2.a_3> _columnsUser = new HashMap<String, k2.a_2.a_3>(9);
                _columnsUser.put("description", new k2.a_2.a_3("description", 0, "TEXT", false));
                _columnsUser.put("dp", new k2.a_2.a_3("dp", 0, "TEXT", false));
                _columnsUser.put("hd_dp", new k2.a_2.a_3("hd_dp", 0, "TEXT", false));
                _columnsUser.put("id", new k2.a_2.a_3("id", 1, "INTEGER", true));
                _columnsUser.put("is_private", new k2.a_2.a_3("is_private", 0, "INTEGER", true));
                _columnsUser.put("is_verified", new k2.a_2.a_3("is_verified", 0, "INTEGER", true));
                _columnsUser.put("name", new k2.a_2.a_3("name", 0, "TEXT", false));
                _columnsUser.put("user_id", new k2.a_2.a_3("user_id", 0, "TEXT", false));
                _columnsUser.put("username", new k2.a_2.a_3("username", 0, "TEXT", false));
                final k2.a_2 _infoUser = new k2.a_2("User", _columnsUser, new HashSet<>(0),
                        new HashSet<>(0));
                final k2.a_2 _existingUser = k2.a_2.a(_db, "User");
                if (!_infoUser.equals(_existingUser)) {
                    throw new IllegalStateException("Migration didn't properly handle User(com.candy.instaprofile.models.User).\n"
                            + " Expected:\n" + _infoUser + "\n"
                            + " Found:\n" + _existingUser);
                }
            }

            @Override
            public final void a(n2.c_2 _db) {
                _db.k("CREATE TABLE IF NOT EXISTS `User` (`description` TEXT, `dp` TEXT, `hd_dp` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_private` INTEGER NOT NULL, `is_verified` INTEGER NOT NULL, `name` TEXT, `user_id` TEXT, `username` TEXT)");
                _db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f312b79bf3260ccf9f1354659b94ab88\")");
            }

            @Override
            public final void b(n2.c_2 _db) {
                _db.k("DROP TABLE IF EXISTS `User`");
            }

        }, "", "f312b79bf3260ccf9f1354659b94ab88");
        final m2.c_2.b_2 _sqliteConfig = new m2.c_2.b_2(context, configuration.b, _openCallback, false);
        final m2.c_2 _helper = configuration.c.d( _sqliteConfig );
        return _helper;
    }

    @Override
    public final i_2 d()
    {
        String[] _tableNames = {"User"};
        n_2 _emptyMap = n_2.s;
        return new i_2( this, _emptyMap, _emptyMap, Arrays.copyOf( _tableNames, 1 ) );
    }

    public volatile UserDao_Impl userDaoInstance;
    @Override
    public final UserDao userDao()
        {
            if (userDaoInstance != null) {
                return userDaoInstance;
            } else {
                synchronized(this) {
                    if(userDaoInstance == null) {
                        userDaoInstance = new UserDao_Impl( this );
                    }
                    return userDaoInstance;
                }
            }
    }
}
