package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import ads.request.BookmarkDaoImpl;

import daldelin.videosaver.storysaver.db.AppDatabase;

/**
 * Gives the bookmark screens and the browser menu the DAO of table bookmark.
 */
public class BookmarkDatabaseHolder extends AndroidViewModel {
    public final BookmarkDaoImpl bookmarkDao;

    public BookmarkDatabaseHolder(Application application) {
        super(application);
        bookmarkDao = AppDatabase.getInstance(application).getBookmarkDao();
    }
}
