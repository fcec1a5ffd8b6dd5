/*
 * Checks whether the current tab's page is already bookmarked and, if it is not, collects the
 * page's favicon for saving. The action field is fixed by which constructor is used. The
 * (activity, tab) constructor gives action 0, which runs a blocking Room query and so belongs on a
 * background thread. The (tab, activity) constructor gives action 1. Action 0 ends by posting
 * either a ToastTask or an action 1 task to the UI thread. Action 1 reads the favicon there and
 * passes it, with the activity and tab, to a DispatchTask on a fresh single-thread executor.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivityM;
import daldelin.videosaver.storysaver.db.AppDatabase_Impl;
import daldelin.videosaver.storysaver.model.Bookmark;
import daldelin.videosaver.storysaver.model.Converters;

import android.database.Cursor;
import android.graphics.Bitmap;

import app.browser.BrowserFragment;
import app.task.DispatchTask;
import ads.request.BookmarkDaoImpl;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import app.web.TabHolder;
import app.web.WebViewHolder;
import viewmodel.BookmarkDatabaseHolder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BookmarkLookupTask implements Runnable {
    /**
     * Activity that owns the bookmark database holder and the UI thread that results are posted
     * to.
     */
    public final ActivityM activity;
    public final BrowserFragment tab;
    /**
     * Only 0 or 1 is ever set by the constructors; the value 1 reaches the default branch.
     */
    public final int action;

    /**
     * Creates the lookup step (action 0); only the argument order tells it apart from the other
     * constructor.
     */
    public BookmarkLookupTask(ActivityM activityM, BrowserFragment browserFragment) {
        this.action = 0;
        this.activity = activityM;
        this.tab = browserFragment;
    }

    @Override
    public final void run() {
        Bitmap bookmarkLookupTask;
        ActivityM activityM = this.activity;
        BrowserFragment browserFragment = this.tab;
        switch (this.action) {
            case 0:
                // Look up a bookmark with the tab's url before saving a new one
                BookmarkDatabaseHolder tabStateHolder = this.activity.tabStateHolder;
                Bookmark bookmark;
                // With no database holder the lookup is skipped and the page counts as not
                // bookmarked, so the favicon step still runs.
                if (tabStateHolder != null) {
                    String url = browserFragment.getCurrentUrl();
                    BookmarkDaoImpl bookmarkDao = (BookmarkDaoImpl) tabStateHolder.bookmarkDao;
                    // The url is the single bound argument. LIMIT 1 means only the first matching
                    // row is read, so when urls are duplicated the result is whichever row the
                    // database returns first.
                    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM bookmark WHERE url = ? LIMIT 1", 1);
                    statement.bindString(1, url);
                    RoomDatabase database = (AppDatabase_Impl) bookmarkDao.database;
                    database.assertNotSuspendingTransaction();
                    Cursor cursor = database.query(statement);
                    try {
                        // Column indexes are resolved before the cursor moves, so a table missing
                        // any of these columns throws even when no row matches.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                        int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                        int checkedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checked");
                        int itemTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isItemTitle");
                        if (cursor.moveToFirst()) {
                            bookmark = new Bookmark();
                            bookmark.setId(cursor.getLong(idIndex));
                            bookmark.setTitle(cursor.getString(titleIndex));
                            bookmark.setUrl(cursor.getString(urlIndex));
                            // A null createdAt column is passed on as null instead of being read
                            // through getLong.
                            bookmark.setCreatedAt(Converters.toDate(cursor.isNull(createdAtIndex) ? null
                                    : Long.valueOf(cursor.getLong(createdAtIndex))));
                            bookmark.setIcon(cursor.getBlob(iconIndex));
                            // Boolean columns are stored as integers, and any nonzero value reads
                            // as true.
                            bookmark.setChecked(cursor.getInt(checkedIndex) != 0);
                            bookmark.setItemTitle(cursor.getInt(itemTitleIndex) != 0);
                        } else {
                            bookmark = null;
                        }
                    } finally {
                        // This runs even if reading a column throws, so the cursor is always
                        // closed and the query object goes back to Room's shared pool.
                        cursor.close();
                        statement.release();
                    }
                } else {
                    bookmark = null;
                }
                // If a bookmark exists, the toast is shown on the UI thread and the task stops.
                // Otherwise the favicon step is scheduled on the UI thread, since the WebView is
                // read there.
                if (bookmark != null) {
                    activityM.runOnUiThread(new ToastTask(this.activity, 0));
                    return;
                } else {
                    activityM.runOnUiThread(new BookmarkLookupTask(this.tab, this.activity));
                    return;
                }
            default:
                int i = ActivityM.defaultTabIndex;
                TabHolder tabHolder = browserFragment.agentWeb;
                // A tab without a web view holder yields a null favicon, and that null is still
                // passed on.
                WebViewHolder webViewHolder = tabHolder != null ? tabHolder.webViewHolder : null;
                if (webViewHolder != null) {
                    bookmarkLookupTask = webViewHolder.webView.getFavicon();
                } else {
                    bookmarkLookupTask = null;
                }
                // shutdown lets the one queued task finish and then ends the thread; the executor
                // accepts no further work.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new DispatchTask(bookmarkLookupTask, activityM, browserFragment, 9));
                executor.shutdown();
                return;
        }
    }

    /**
     * Creates the favicon step (action 1), which the lookup posts when no bookmark matches.
     */
    public BookmarkLookupTask(BrowserFragment browserFragment, ActivityM activityM) {
        this.action = 1;
        this.tab = browserFragment;
        this.activity = activityM;
    }
}
