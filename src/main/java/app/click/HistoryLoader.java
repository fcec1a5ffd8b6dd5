/*
 * Loads saved history rows from the Room database into the history screen, then updates that
 * screen, in two runs of the same Runnable chosen by mode. Mode 0 queries every row newest first,
 * appends them to the activity's histories list and posts a mode-1 instance to the main looper.
 * Mode 1 shows either the empty-state icon or the list, then binds a fresh BookmarkAdapter over
 * histories. The two steps share the activity's historyStore, histories, binding and adapter
 * fields, and mode 1 must follow mode 0 for the list to hold the loaded rows.
 */
package app.click;

import ads.request.HistoryDaoImpl;
import app.databinding.ListScreenBindingBase;
import app.news.BookmarkAdapter;
import app.reflect.KotlinIntrinsics;

import viewmodel.HistoryStore;

import daldelin.videosaver.storysaver.activity.ActivityHistory;
import daldelin.videosaver.storysaver.db.AppDatabase_Impl;
import daldelin.videosaver.storysaver.model.Converters;
import daldelin.videosaver.storysaver.model.History;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class HistoryLoader implements Runnable {
    /**
     * 0 loads from the database, and any other value refreshes the views.
     */
    public final int mode;
    public final ActivityHistory activity;

    public HistoryLoader(ActivityHistory activityHistory, int mode) {
        this.mode = mode;
        this.activity = activityHistory;
    }

    @Override
    public final void run() {
        List list;
        switch (this.mode) {
            case 0:
                ActivityHistory activityHistory = this.activity;
                HistoryStore historyStore = activityHistory.historyStore;
                if (historyStore != null) {
                    HistoryDaoImpl dao = (HistoryDaoImpl) historyStore.historyDao;
                    dao.getClass();
                    // The query has no bind arguments, so the argument count is 0.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history ORDER BY createdAt DESC", 0);
                    RoomDatabase roomDatabase = (AppDatabase_Impl) dao.database;
                    // Room throws here if this thread is inside a suspending transaction, before
                    // any query runs.
                    roomDatabase.assertNotSuspendingTransaction();
                    Cursor cursor = roomDatabase.query(query);
                    // The finally block closes the cursor and calls query.release() even when reading a
                    // row throws.
                    try {
                        // Column indices are looked up by name once, before the row loop. A
                        // missing column throws IllegalArgumentException.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                        int checkedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checked");
                        int itemTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isItemTitle");
                        int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                        // Sized to the row count so the list does not need to grow while rows are
                        // added.
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            History history = new History();
                            history.setId(cursor.getLong(idIndex));
                            history.setTitle(cursor.getString(titleIndex));
                            history.setUrl(cursor.getString(urlIndex));
                            boolean itemTitle = true;
                            // Booleans are stored as integers, and any nonzero value reads as
                            // true: 2 gives true and 0 gives false.
                            history.setChecked(cursor.getInt(checkedIndex) != 0);
                            if (cursor.getInt(itemTitleIndex) == 0) {
                                itemTitle = false;
                            }
                            history.setItemTitle(itemTitle);
                            Long createdAt = null;
                            // A SQL NULL in createdAt stays null instead of becoming 0, and that
                            // null is what Converters.toDate receives.
                            if (!cursor.isNull(createdAtIndex)) {
                                createdAt = Long.valueOf(cursor.getLong(createdAtIndex));
                            }
                            history.setCreatedAt(Converters.toDate(createdAt));
                            history.setIcon(cursor.getBlob(iconIndex));
                            arrayList.add(history);
                        }
                        list = arrayList;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } else {
                    // Without historyStore no query runs, but the UI step is still posted
                    // below.
                    list = Collections.emptyList();
                }
                // Loaded rows are added after whatever histories already holds. The list is not
                // cleared first.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    History video = (History) it.next();
                    ArrayList histories = activityHistory.histories;
                    KotlinIntrinsics.checkNotNull(video);
                    histories.add(video);
                }
                // View changes must happen on the main thread, so the UI step is posted there as a
                // new mode-1 loader for the same activity.
                new Handler(Looper.getMainLooper()).post(new HistoryLoader(activityHistory, 1));
                return;
            default:
                ActivityHistory historyActivity = this.activity;
                ArrayList histories = historyActivity.histories;
                // For an empty list, iconThree becomes VISIBLE (0) and iconTwo and the list become
                // GONE (8). Otherwise the two visibilities are swapped.
                if (histories.isEmpty()) {
                    ListScreenBindingBase emptyViewBinding = historyActivity.binding;
                    if (emptyViewBinding == null) {
                        // A null binding ends the run with an exception, either from
                        // throwUninitialized or from the throw that follows it.
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    emptyViewBinding.iconThree.setVisibility(0);
                    ListScreenBindingBase iconBinding = historyActivity.binding;
                    if (iconBinding == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    iconBinding.iconTwo.setVisibility(8);
                    ListScreenBindingBase listBinding = historyActivity.binding;
                    if (listBinding == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    listBinding.recyclerView.setVisibility(8);
                } else {
                    ListScreenBindingBase emptyViewBinding = historyActivity.binding;
                    if (emptyViewBinding == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    emptyViewBinding.iconThree.setVisibility(8);
                    ListScreenBindingBase iconBinding = historyActivity.binding;
                    if (iconBinding == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    iconBinding.iconTwo.setVisibility(0);
                    ListScreenBindingBase listBinding = historyActivity.binding;
                    if (listBinding == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    listBinding.recyclerView.setVisibility(0);
                }
                // A new adapter is built on every UI run and stored in adapter before it is
                // attached.
                BookmarkAdapter adapter = new BookmarkAdapter(histories, historyActivity);
                historyActivity.adapter = adapter;
                ListScreenBindingBase adapterBinding = historyActivity.binding;
                if (adapterBinding != null) {
                    adapterBinding.recyclerView.setAdapter(adapter);
                    // The adapter is read back from the field before notifying, so
                    // notifyDataSetChanged goes to whatever the field holds at that point.
                    androidx.recyclerview.widget.RecyclerView.Adapter currentAdapter = historyActivity.adapter;
                    if (currentAdapter != null) {
                        currentAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                KotlinIntrinsics.throwUninitialized("binding");
                throw null;
        }
    }
}
