/*
 * Loads saved bookmarks into the bookmark activity in two steps that share the activity's
 * bookmarks list. Type 0 queries every bookmark row, newest first, appends the rows to that list
 * and then posts a type 1 instance to the main looper. Type 1 switches between the empty-state
 * view and the list and attaches a fresh adapter. Type 0 runs a blocking query, so it belongs on a
 * worker thread, while type 1 touches views and so must run on the main thread.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivityBookmark;
import daldelin.videosaver.storysaver.db.AppDatabase_Impl;
import daldelin.videosaver.storysaver.model.Bookmark;
import daldelin.videosaver.storysaver.model.Converters;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import ads.request.BookmarkDaoImpl;
import app.databinding.ListScreenBindingBase;
import app.news.BookmarkAdapter;
import app.reflect.KotlinIntrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import viewmodel.BookmarkDatabaseHolder;

public final class BookmarkLoadTask implements Runnable {
    /**
     * 0 loads from the database; any other value refreshes the screen from the list the activity
     * already holds.
     */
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
                BookmarkDatabaseHolder bookmarkStore = activityBookmark.bookmarkStore;
                List loaded;
                if (bookmarkStore != null) {
                    BookmarkDaoImpl dao = (BookmarkDaoImpl) bookmarkStore.bookmarkDao;
                    // The query has no bind arguments, hence 0, and the latest createdAt comes
                    // first.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM bookmark ORDER BY createdAt DESC", 0);
                    RoomDatabase database = (AppDatabase_Impl) dao.database;
                    // This is Room's guard against running this blocking query inside a suspending
                    // transaction on the same thread.
                    database.assertNotSuspendingTransaction();
                    Cursor cursor = database.query(query);
                    try {
                        // Column indexes are looked up once by name; a missing column throws
                        // before any row is read, and the finally block still closes the cursor.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                        int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                        int checkedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checked");
                        int itemTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isItemTitle");
                        // The list is presized to the row count so it does not grow while filling.
                        ArrayList result = new ArrayList<>(cursor.getCount());
                        loaded = result;
                        while (cursor.moveToNext()) {
                            Bookmark bookmark = new Bookmark();
                            bookmark.setId(cursor.getLong(idIndex));
                            bookmark.setTitle(cursor.getString(titleIndex));
                            bookmark.setUrl(cursor.getString(urlIndex));
                            // A null createdAt column is passed to Converters.toDate as null
                            // rather than read as 0.
                            bookmark.setCreatedAt(Converters.toDate(cursor.isNull(createdAtIndex) ? null
                                    : Long.valueOf(cursor.getLong(createdAtIndex))));
                            bookmark.setIcon(cursor.getBlob(iconIndex));
                            int checked = cursor.getInt(checkedIndex);
                            boolean itemTitle = true;
                            // Any nonzero stored int means true, so 1 and 2 both read as checked;
                            // isItemTitle below is decoded the same way.
                            bookmark.setChecked(checked != 0);
                            if (cursor.getInt(itemTitleIndex) == 0) {
                                itemTitle = false;
                            }
                            bookmark.setItemTitle(itemTitle);
                            result.add(bookmark);
                        }
                    } finally {
                        // This runs even when a row fails to map, so the cursor and the pooled
                        // query are always given back.
                        cursor.close();
                        query.release();
                    }
                } else {
                    // Without a store nothing is read, but the type 1 refresh is still posted and
                    // shows the empty state.
                    loaded = Collections.emptyList();
                }
                // Rows are appended to whatever the list already holds; the list is not cleared
                // here.
                for (Bookmark bookmark : (List<Bookmark>) loaded) {
                    ArrayList bookmarks = activityBookmark.bookmarks;
                    KotlinIntrinsics.checkNotNull(bookmark);
                    bookmarks.add(bookmark);
                }
                // Hands the second step to the main thread once all rows are in the list.
                new Handler(Looper.getMainLooper()).post(new BookmarkLoadTask(activityBookmark, 1));
                return;
            }
            default: {
                ArrayList bookmarks = activityBookmark.bookmarks;
                // An empty list shows iconThree and hides iconTwo and the list (0 is VISIBLE, 8 is
                // GONE); a non-empty list does the reverse.
                if (bookmarks.isEmpty()) {
                    // Each binding access is re-read from the activity and checked; a null binding
                    // goes to throwUninitialized with the name binding, so this must not run
                    // before the activity sets it.
                    ListScreenBindingBase binding = activityBookmark.binding;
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
                // A new adapter is built over the activity's own list each time and replaces any
                // earlier one, so later edits to that list appear after a notify.
                BookmarkAdapter bookmarkAdapter = new BookmarkAdapter(bookmarks, activityBookmark);
                activityBookmark.adapter = bookmarkAdapter;
                ListScreenBindingBase binding = activityBookmark.binding;
                if (binding == null) {
                    KotlinIntrinsics.throwUninitialized("binding");
                    throw null;
                }
                binding.recyclerView.setAdapter(bookmarkAdapter);
                BookmarkAdapter currentAdapter = activityBookmark.adapter;
                if (currentAdapter != null) {
                    currentAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
        }
    }
}
