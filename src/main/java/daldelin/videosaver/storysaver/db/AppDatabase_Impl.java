/*
 * Concrete Room database behind AppDatabase. It builds the SQLite open helper, registers the four
 * tables with the invalidation tracker, and hands out one lazily created DAO of each kind. Room
 * calls createOpenHelper and createInvalidationTracker while it sets the database up. Tracking
 * starts only in onDatabaseOpened, once the file is actually open. The DAO getters share this
 * object's monitor, and each DAO is given this database so that its work runs through the same
 * helper and transaction state.
 */
package daldelin.videosaver.storysaver.db;

import android.content.Context;

import ads.request.BookmarkDaoImpl;
import dao.DatabaseCallback;
import ads.request.HistoryDaoImpl;
import ads.request.InputHistoryDaoImpl;
import ads.request.TabDaoImpl;

import androidx.room.RoomOpenHelper;

import helpers.EntityDeleter;
import helpers.EntityInserter;
import helpers.SharedStatement;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.Migration;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so that the unlocked fast-path read in its getter sees a fully
   * assigned object. It stays null until first requested.
   */
  public volatile TabDaoImpl tabDao;

  public volatile BookmarkDaoImpl bookmarkDao;

  public volatile InputHistoryDaoImpl inputHistoryDao;

  public volatile HistoryDaoImpl historyDao;

  public AppDatabase_Impl() {
  }

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper compares the two identity hashes with those stored in the database file when
    // it opens.
    RoomOpenHelper _openCallback = new RoomOpenHelper(config, new DatabaseCallback(this), "c7e510412504440a7cadf2f9728e267a", "ac3740ae52eef6084c26e4b154ec3326");
    final Context context = config.context;
    Intrinsics.checkNotNullParameter(context, "context");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(_openCallback).build();
    // The factory carried in the configuration supplies the actual SQLite open helper. A null name
    // gives an in-memory database.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so both maps stay empty. Only these four tables are
    // observed, so a table left out here would never invalidate its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tabs","input_history","history","bookmark");
  }

  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO maps to an empty list, because none of them needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TabDaoImpl.class, Collections.emptyList());
    _typeConvertersMap.put(InputHistoryDaoImpl.class, Collections.emptyList());
    _typeConvertersMap.put(HistoryDaoImpl.class, Collections.emptyList());
    _typeConvertersMap.put(BookmarkDaoImpl.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the list below are always empty.
    final Set _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(Map autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  /**
   * Empties the four tables in one transaction, then reclaims the space.
   */
  @Override
  public final void clearAllTables() {
    // Throws if called on the main thread, because the builder in AppDatabase does not allow
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tabs`");
      _db.execSQL("DELETE FROM `input_history`");
      _db.execSQL("DELETE FROM `history`");
      _db.execSQL("DELETE FROM `bookmark`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when a DELETE failed. The full checkpoint folds the write-ahead log into the
      // main file. VACUUM is skipped while an outer transaction is still open, because SQLite
      // refuses to vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Called by the schema callback when the database opens: starts the invalidation tracker.
   */
  public final void onDatabaseOpened(SupportSQLiteDatabase db) {
    internalInitInvalidationTracker(db);
  }

  @Override
  public final BookmarkDaoImpl getBookmarkDao() {
    // Lock-free fast path. The synchronized block re-checks the field so that concurrent first
    // callers receive the same instance.
    if (bookmarkDao != null) {
      return bookmarkDao;
    } else {
      synchronized(this) {
        if(bookmarkDao == null) {
          bookmarkDao = new BookmarkDaoImpl(this);
        }
        return bookmarkDao;
      }
    }
  }

  @Override
  public final TabDaoImpl getTabDao() {
    if (tabDao != null) {
      return tabDao;
    } else {
      synchronized(this) {
        if(tabDao == null) {
          tabDao = new TabDaoImpl(this);
        }
        return tabDao;
      }
    }
  }

  @Override
  public final HistoryDaoImpl getHistoryDao() {
    if (historyDao != null) {
      return historyDao;
    } else {
      synchronized(this) {
        if(historyDao == null) {
          // The DAO is wired field by field: database, insert adapter and shared statements. Only
          // then is it published through the volatile historyDao write, so threads on the fast
          // path never see it half built.
          HistoryDaoImpl dao = new HistoryDaoImpl();
          dao.database = this;
          dao.insertAdapter = new EntityInserter(this, 10);
          // created without being kept
          new SharedStatement(this, 22);
          dao.deleteStatement = new SharedStatement(this, 23);
          dao.clearStatement = new SharedStatement(this, 24);
          historyDao = dao;
        }
        return historyDao;
      }
    }
  }

  @Override
  public final InputHistoryDaoImpl getInputHistoryDao() {
    if (inputHistoryDao != null) {
      return inputHistoryDao;
    } else {
      synchronized(this) {
        if(inputHistoryDao == null) {
          // Same pattern as getHistoryDao: every field is set before the volatile write to
          // inputHistoryDao publishes the object.
          InputHistoryDaoImpl dao = new InputHistoryDaoImpl();
          dao.database = this;
          dao.insertAdapter = new EntityInserter(this, 9);
          dao.deletionAdapter = new EntityDeleter(this, 3);
          // created without being kept
          new SharedStatement(this, 20);
          dao.statement = new SharedStatement(this, 21);
          inputHistoryDao = dao;
        }
        return inputHistoryDao;
      }
    }
  }
}
