/*
 * Declares the Room database with four DAO accessors and one lazily built instance per process.
 * Callers that go through getInstance share a single database object.
 */
package daldelin.videosaver.storysaver.db;

import android.app.Application;

import androidx.room.Room;

import ads.request.BookmarkDaoImpl;
import ads.request.HistoryDaoImpl;
import ads.request.InputHistoryDaoImpl;
import ads.request.TabDaoImpl;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {

  public static volatile AppDatabase instance;

  public abstract TabDaoImpl getTabDao();

  public abstract BookmarkDaoImpl getBookmarkDao();

  public abstract InputHistoryDaoImpl getInputHistoryDao();

  public abstract HistoryDaoImpl getHistoryDao();

  /**
   * Double-checked locking. The volatile field lets the unlocked first check see a fully built
   * object. The second check inside the lock stops two threads that both saw null from building
   * twice. The application context is used so that no activity is retained.
   */
  public static AppDatabase getInstance(Application application) {
    if (instance == null) {
      synchronized (AppDatabase.class) {
        if (instance == null) {
          instance = (AppDatabase) Room.databaseBuilder(application.getApplicationContext(), AppDatabase.class,
              "AllVideoWebBrowserLakeLight").build();
        }
      }
    }
    return instance;
  }
}
