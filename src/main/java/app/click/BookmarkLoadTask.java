package app.click;

import daldelin.videosaver.storysaver.activity.ActivityBookmark;
import daldelin.videosaver.storysaver.db.AppDatabase_Impl;
import daldelin.videosaver.storysaver.model.Bookmark;
import daldelin.videosaver.storysaver.model.Converters;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.z_2;

import ads.request.BookmarkDaoImpl;
import app.callback.ItemSelectCallback;
import app.database.CursorColumns;
import app.databinding.ListScreenBindingBase;
import app.news.BookmarkAdapter;
import app.reflect.KotlinIntrinsics;
import app.room.DatabaseBase;
import app.room.RoomStatement;
import app.splash.EmptyItems;
import app.store.BookmarkStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs in two phases. Type 0 reads every bookmark into the activity's list, then posts type 1 to
 * the main looper. Type 1 switches between the empty-state views and the list, and attaches a new
 * adapter.
 */
public final class BookmarkLoadTask implements Runnable {
    public final int type;
    public final ActivityBookmark activity;

    public BookmarkLoadTask(ActivityBookmark activityBookmark, int type) {
        this.type = type;
        this.activity = activityBookmark;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        ActivityBookmark activityBookmark = this.activity;
        switch (type) {
            case 0: {
                BookmarkStore bookmarkStore = activityBookmark.bookmarkStore;
                List loaded;
                if (bookmarkStore != null) {
                    BookmarkDaoImpl dao = (BookmarkDaoImpl) bookmarkStore.daoHolder.target;
                    RoomStatement query = RoomStatement.obtain(0, "SELECT * FROM bookmark ORDER BY createdAt DESC");
                    DatabaseBase database = (AppDatabase_Impl) dao.database;
                    database.checkThread();
                    Cursor cursor = database.runQuery(query);
                    // The finally block closes the cursor and releases the statement even if
                    // reading a row throws.
                    try {
                        int idIndex = CursorColumns.columnIndex(cursor, "id");
                        int titleIndex = CursorColumns.columnIndex(cursor, "title");
                        int urlIndex = CursorColumns.columnIndex(cursor, "url");
                        int createdAtIndex = CursorColumns.columnIndex(cursor, "createdAt");
                        int iconIndex = CursorColumns.columnIndex(cursor, "icon");
                        int checkedIndex = CursorColumns.columnIndex(cursor, "checked");
                        int itemTitleIndex = CursorColumns.columnIndex(cursor, "isItemTitle");
                        // The capacity comes from the row count. The ORDER BY returns the newest
                        // bookmarks first.
                        ArrayList result = new ArrayList<>(cursor.getCount());
                        loaded = result;
                        while (cursor.moveToNext()) {
                            Bookmark bookmark = new Bookmark();
                            bookmark.setId(cursor.getLong(idIndex));
                            bookmark.setTitle(cursor.getString(titleIndex));
                            bookmark.setUrl(cursor.getString(urlIndex));
                            // A null createdAt reaches the converter as null rather than being
                            // read as 0.
                            bookmark.setCreatedAt(Converters.toDate(cursor.isNull(createdAtIndex) ? null
                                    : Long.valueOf(cursor.getLong(createdAtIndex))));
                            bookmark.setIcon(cursor.getBlob(iconIndex));
                            int checked = cursor.getInt(checkedIndex);
                            boolean itemTitle = true;
                            // Integer columns map to booleans, and any nonzero value counts as
                            // true.
                            bookmark.setChecked(checked != 0);
                            if (cursor.getInt(itemTitleIndex) == 0) {
                                itemTitle = false;
                            }
                            bookmark.setItemTitle(itemTitle);
                            result.add(bookmark);
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } else {
                    // With no store, an empty list is used, so type 1 still runs and shows the
                    // empty state.
                    loaded = EmptyItems.INSTANCE;
                }
                // Rows are appended to whatever the activity list already holds, because the list
                // is not cleared here.
                for (Bookmark bookmark : (List<Bookmark>) loaded) {
                    ArrayList bookmarks = activityBookmark.bookmarks;
                    KotlinIntrinsics.checkNotNull(bookmark);
                    bookmarks.add(bookmark);
                }
                // View changes are left to type 1, posted to the main looper, so type 0 touches
                // only the database and the list.
                new Handler(Looper.getMainLooper()).post(new BookmarkLoadTask(activityBookmark, 1));
                return;
            }
            default: {
                ArrayList bookmarks = activityBookmark.bookmarks;
                // An empty list shows iconThree and hides iconTwo and the list (0 is VISIBLE, 8 is
                // GONE). A non-empty list reverses this.
                if (bookmarks.isEmpty()) {
                    ListScreenBindingBase binding = activityBookmark.binding;
                    // If binding was never set, throwUninitialized throws, so the following throw
                    // null is never reached.
                    if (binding == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    binding.iconThree.setVisibility(0);
                    binding = activityBookmark.binding;
                    if (binding == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    binding.iconTwo.setVisibility(8);
                    binding = activityBookmark.binding;
                    if (binding == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    binding.recyclerView.setVisibility(8);
                } else {
                    ListScreenBindingBase binding = activityBookmark.binding;
                    if (binding == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    binding.iconThree.setVisibility(8);
                    binding = activityBookmark.binding;
                    if (binding == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    binding.iconTwo.setVisibility(0);
                    binding = activityBookmark.binding;
                    if (binding == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    binding.recyclerView.setVisibility(0);
                }
                // The new adapter wraps the same list instance that the activity keeps filling.
                z_2 bookmarkAdapter = new BookmarkAdapter(bookmarks, new ItemSelectCallback(1, activityBookmark));
                activityBookmark.adapter = bookmarkAdapter;
                ListScreenBindingBase binding = activityBookmark.binding;
                if (binding == null) {
                    KotlinIntrinsics.throwUninitialized("binding");
                    throw null;
                }
                binding.recyclerView.setAdapter(bookmarkAdapter);
                z_2 currentAdapter = activityBookmark.adapter;
                if (currentAdapter != null) {
                    currentAdapter.d();
                    return;
                }
                return;
            }
        }
    }
}
