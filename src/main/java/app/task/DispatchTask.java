/*
 * Runs one of many small, unrelated jobs, chosen by an integer kind, on whatever executor, handler
 * or thread is handed the object. A caller fills three untyped slots and the kind through a
 * constructor, then submits the instance. When run is called it casts the slots to the types that
 * case expects and does the work. The jobs include logging performance metrics, forwarding network
 * call results to callbacks, Room lookups and writes for history, input history and bookmarks,
 * media metadata reads, player queue updates and an emoji font metadata load. Case 20 chains into
 * case 16 by building a new instance of this class, and case 23 runs saveInputHistory.
 */
package app.task;

import ads.request.HistoryDaoImpl;
import ads.request.InputHistoryDaoImpl;

import daldelin.videosaver.storysaver.activity.ActivityM;
import daldelin.videosaver.storysaver.db.AppDatabase_Impl;
import daldelin.videosaver.storysaver.model.Bookmark;
import daldelin.videosaver.storysaver.model.Converters;
import daldelin.videosaver.storysaver.model.History;
import daldelin.videosaver.storysaver.model.InputComplete;
import daldelin.videosaver.storysaver.model.InputHistory;
import daldelin.videosaver.storysaver.model.MediaDownloadData;
import daldelin.videosaver.storysaver.model.Tab;
import daldelin.videosaver.storysaver.model.VideoDownloadData;


import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.webkit.WebView;
import android.window.SurfaceSyncGroup;

import app.adapter.TaskRunnable;

import app.appopen.FormatUtils;

import app.browser.BridgeTaskRunnable;
import app.browser.BrowserChromeClient;
import app.browser.BrowserFragment;
import app.browser.InputUrlFragment;
import app.browser.MediaJsInterface;

import app.click.MultiModeHandler;
import app.click.ToastTask;

import app.databinding.GridScreenBindingBase;

import app.news.DeepLinkDispatcher;
import app.news.NotificationPayload;
import app.news.ZootoBase;

import analytics.AnalyticsDispatcher;

import androidx.emoji2.text.EmojiCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.media3.common.Player;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.collect.ImmutableList;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.izooto.NotificationActionReceiver;
import com.izooto.TargetActivity;
import com.onesignal.core.activities.PermissionsActivity;
import com.onesignal.core.internal.application.impl.ApplicationService;

import config.PersonalizationLogger;

import core.EmojiFontLoader;

import dbutil.CursorColumns;

import emoji.FontMetadataLoader;
import emoji.LoadCallback;

import fonts.FontConfigHolder;
import fonts.FontRequestFinder;

import ids.IdCounter;

import inject.DeferredProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import jobs.HistoryWriteTask;
import jobs.InputHistoryWriteTask;

import local.AllocationResult;
import local.LocalCache;
import local.TargetPurpose;
import local.TargetRecord;
import local.TargetStore;

import org.json.JSONObject;

import player.PlayerCore;

import query.QueryTarget;

import remote.ConfigSnapshot;

import render.SurfaceSyncHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import viewmodel.BookmarkDatabaseHolder;
import viewmodel.HistoryStore;
import viewmodel.SessionViewModel;

import support.ForwardingCallback;
import support.ProviderHolder;

import tracking.PeriodQueueTracker;


/**
 * Holds no state beyond the four final fields, which are set once in a constructor, so a second
 * call to run repeats the same job with the same inputs.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch of run. The three-argument constructor always sets 15, and any value
     * outside 0 to 24, negative ones included, falls to the emoji font loading default branch.
     */
    public final int kind;
    /**
     * First payload slot. Its type depends on kind, and a mismatch only shows up as a
     * ClassCastException once run executes.
     */
    public final Object primary;
    /**
     * In most cases this is the object the job acts on, such as a transport, fragment, activity or
     * cache. In case 9 it holds the favicon bitmap, and in case 15 the text written to the debug
     * file.
     */
    public final Object owner;
    /**
     * Second payload slot, for example the process state in cases 1 to 3, the response in case 4
     * or the page URL in case 23.
     */
    public final Object secondary;

    /**
     * Builds only the case 15 job. The context goes into primary so that case can reach the
     * preference store, owner carries the text to write and secondary carries the event name.
     */
    public DispatchTask(Context context, String owner, String secondary) {
        this.kind = 15;
        this.primary = context;
        this.owner = owner;
        this.secondary = secondary;
    }

    // Looks the entry up by title when text was typed, else by URL; unknown entries are
    // inserted, a known URL entry gets a new title and date.
    private final void saveInputHistory() {
        // The fragment is in owner, the typed text in primary and the page URL in secondary. The
        // DAO queries below call assertNotMainThread, so this method must run off the main thread.
        InputUrlFragment inputUrlFragment = (InputUrlFragment) owner;
        inputUrlFragment.getClass();
        String urlText = (String) primary;
        boolean empty = urlText.isEmpty();
        String url = (String) secondary;
        InputHistory inputHistory = null;
        Long createdAt = null;
        Object found = null;
        // Non-empty typed text is looked up by title. When no row matches, a new entry is inserted
        // with that text as its title and the page URL. When a title match already exists, the
        // table is left unchanged.
        if (!empty) {
            InputHistoryDaoImpl dao = inputUrlFragment.inputAdapterHolder.inputHistoryDao;
            dao.getClass();
            RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM input_history WHERE title = ? LIMIT 1", 1);
            statement.bindString(1, urlText);
            RoomDatabase database = (AppDatabase_Impl) dao.database;
            database.assertNotMainThread();
            Cursor cursor = database.query(statement);
            try {
                int idIndex = CursorColumns.requireIndex(cursor, "id");
                int titleIndex = CursorColumns.requireIndex(cursor, "title");
                int urlIndex = CursorColumns.requireIndex(cursor, "url");
                int createdAtIndex = CursorColumns.requireIndex(cursor, "createdAt");
                int iconIndex = CursorColumns.requireIndex(cursor, "icon");
                if (cursor.moveToFirst()) {
                    InputHistory stored = new InputHistory();
                    stored.setId(cursor.getLong(idIndex));
                    stored.setTitle(cursor.getString(titleIndex));
                    stored.setUrl(cursor.getString(urlIndex));
                    if (!cursor.isNull(createdAtIndex)) {
                        createdAt = cursor.getLong(createdAtIndex);
                        found = createdAt;
                    }
                    stored.setCreatedAt(Converters.toDate(createdAt));
                    stored.setIcon(cursor.getBlob(iconIndex));
                    found = stored;
                }
            } finally {
                cursor.close();
                statement.release();
            }
            if (found == null) {
                InputHistory newHistory = new InputHistory();
                newHistory.setTitle(urlText);
                newHistory.setUrl(url);
                inputUrlFragment.inputAdapterHolder.insert(newHistory);
            }
        } else {
            InputHistoryDaoImpl dao = inputUrlFragment.inputAdapterHolder.inputHistoryDao;
            dao.getClass();
            // With no typed text the URL is the lookup key, and a missing row is inserted with the
            // URL as both its title and its url.
            RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM input_history WHERE url = ? LIMIT 1", 1);
            statement.bindString(1, url);
            RoomDatabase database = (AppDatabase_Impl) dao.database;
            database.assertNotMainThread();
            Cursor cursor = database.query(statement);
            try {
                int idIndex = CursorColumns.requireIndex(cursor, "id");
                int titleIndex = CursorColumns.requireIndex(cursor, "title");
                int urlIndex = CursorColumns.requireIndex(cursor, "url");
                int createdAtIndex = CursorColumns.requireIndex(cursor, "createdAt");
                int iconIndex = CursorColumns.requireIndex(cursor, "icon");
                if (cursor.moveToFirst()) {
                    inputHistory = new InputHistory();
                    inputHistory.setId(cursor.getLong(idIndex));
                    inputHistory.setTitle(cursor.getString(titleIndex));
                    inputHistory.setUrl(cursor.getString(urlIndex));
                    if (!cursor.isNull(createdAtIndex)) {
                        createdAt = cursor.getLong(createdAtIndex);
                        found = createdAt;
                    }
                    inputHistory.setCreatedAt(Converters.toDate(createdAt));
                    inputHistory.setIcon(cursor.getBlob(iconIndex));
                    found = inputHistory;
                }
            } finally {
                cursor.close();
                statement.release();
            }
            if (found == null) {
                InputHistory newHistory = new InputHistory();
                newHistory.setTitle(url);
                newHistory.setUrl(url);
                inputUrlFragment.inputAdapterHolder.insert(newHistory);
            } else {
                // inputHistory is the row read above, so its id is kept and the write replaces the
                // stored row rather than adding a new one.
                inputHistory.setTitle(url);
                SessionViewModel handler = inputUrlFragment.inputAdapterHolder;
                handler.getClass();
                inputHistory.setCreatedAt(new Date());
                SessionViewModel store = handler;
                store.getClass();
                // Each write gets a fresh single-thread executor. Calling shutdown still lets the
                // submitted task finish but accepts no more work, so the thread ends after the
                // write.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new InputHistoryWriteTask(store, inputHistory, 1));
                executor.shutdown();
            }
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            // Passes the context in primary to the session manager in owner.
            case 0:
                ((SessionManager) owner).setApplicationContext((Context) primary);
                return;
            case 1: {
                // Cases 1 to 3 differ only in which metric kind is logged with the process state
                // from secondary.
                TransportManager transport = (TransportManager) owner;
                // The getClass() call only forces a NullPointerException when owner is null,
                // before the log call is reached.
                transport.getClass();
                transport.log((TraceMetric) primary, (ApplicationProcessState) secondary);
                return;
            }
            case 2: {
                TransportManager transport = (TransportManager) owner;
                transport.getClass();
                transport.log((NetworkRequestMetric) primary, (ApplicationProcessState) secondary);
                return;
            }
            case 3: {
                TransportManager transport = (TransportManager) owner;
                transport.getClass();
                transport.log((GaugeMetric) primary, (ApplicationProcessState) secondary);
                return;
            }
            // If the call reports itself canceled when this runs, the callback gets an IOException
            // with the message "Canceled" and never receives the response held in secondary.
            case 4: {
                Call call = (Call) ((ForwardingCallback) owner).call;
                boolean canceled = call.isCanceled();
                Callback callback = (Callback) primary;
                if (canceled) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, (Response) secondary);
                }
                return;
            }
            case 5: {
                // Delivers the Throwable in secondary unchanged, paired with the call taken from
                // the forwarding callback.
                Call call = (Call) ((ForwardingCallback) owner).call;
                ((Callback) primary).onFailure(call, (Throwable) secondary);
                return;
            }
            case 6: {
                // Logs a personalization assignment for the config key in primary. Every condition
                // must hold: an analytics connector is available, both the metadata and the config
                // values are non-empty, the key has a metadata object, and that object's choiceId
                // is non-empty.
                PersonalizationLogger logger = (PersonalizationLogger) owner;
                String key = (String) primary;
                ConfigSnapshot snapshot = (ConfigSnapshot) secondary;
                ProviderHolder tracker = logger.tracker;
                AnalyticsConnector connector = (AnalyticsConnector) ((DeferredProvider) tracker.provider).get();
                if (connector != null) {
                    JSONObject metadata = snapshot.personalizationMetadata;
                    if (metadata.length() >= 1) {
                        JSONObject configValues = snapshot.configValues;
                        if (configValues.length() >= 1) {
                            JSONObject choice = metadata.optJSONObject(key);
                            if (choice != null) {
                                String choiceId = choice.optString("choiceId");
                                if (!choiceId.isEmpty()) {
                                    Map loggedChoices = (Map) tracker.loggedChoices;
                                    // The check and the put share one lock on the map, so
                                    // concurrent runs for the same key and choice log only once. A
                                    // repeated choiceId for a key returns early, while a different
                                    // choiceId replaces the stored one and logs again.
                                    synchronized (loggedChoices) {
                                        if (choiceId.equals(((Map) tracker.loggedChoices).get(key))) {
                                            return;
                                        }
                                        ((Map) tracker.loggedChoices).put(key, choiceId);
                                    }
                                    Bundle assignment = new Bundle();
                                    assignment.putString("arm_key", key);
                                    assignment.putString("arm_value", configValues.optString(key));
                                    assignment.putString("personalization_id", choice.optString("personalizationId"));
                                    // The arm index defaults to -1 when absent, and the string
                                    // fields fall back to JSONObject.optString's empty-string
                                    // default.
                                    assignment.putInt("arm_index", choice.optInt("armIndex", -1));
                                    assignment.putString("group", choice.optString("group"));
                                    AnalyticsConnectorImpl connectorImpl = (AnalyticsConnectorImpl) connector;
                                    // Two events go out in order: the full assignment, then one
                                    // carrying only the choice id under _fpid.
                                    connectorImpl.logEvent("fp", "personalization_assignment", assignment);
                                    Bundle choiceBundle = new Bundle();
                                    choiceBundle.putString("_fpid", choiceId);
                                    connectorImpl.logEvent("fp", "_fpc", choiceBundle);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 7: {
                PlayerCore playerCore = (PlayerCore) owner;
                playerCore.getClass();
                // Rebuilds the tracker's period queue from the builder in primary. When the new
                // queue is empty, the playing and reading periods keep their previous values.
                ImmutableList queue = ((ImmutableList.Builder) primary).build();
                AnalyticsDispatcher collector = playerCore.analytics;
                Player player = collector.player;
                player.getClass();
                PeriodQueueTracker queueTracker = collector.queueTracker;
                queueTracker.getClass();
                queueTracker.periodQueue = ImmutableList.copyOf(queue);
                if (!queue.isEmpty()) {
                    // The first queued period becomes the playing one. Here secondary must be
                    // non-null, since its getClass() call throws otherwise.
                    queueTracker.playingPeriod = (MediaSource.MediaPeriodId) queue.get(0);
                    MediaSource.MediaPeriodId readingPeriod = (MediaSource.MediaPeriodId) secondary;
                    readingPeriod.getClass();
                    queueTracker.readingPeriod = readingPeriod;
                }
                // The current period is recomputed only when it is unset, so an existing value
                // survives a queue change. The timelines refresh in either case.
                if ((MediaSource.MediaPeriodId) queueTracker.currentPeriod == null) {
                    queueTracker.currentPeriod = queueTracker.findCurrentPeriod(player, (ImmutableList) queueTracker.periodQueue, (MediaSource.MediaPeriodId) queueTracker.playingPeriod, (androidx.media3.common.Timeline.Period) queueTracker.period);
                }
                queueTracker.updateTimelines(player.getCurrentTimeline());
                return;
            }
            case 8: {
                SurfaceSyncHelper syncHelper = (SurfaceSyncHelper) owner;
                syncHelper.getClass();
                // When the view has no root surface control yet, nothing in this case runs,
                // including the runnable in secondary.
                AttachedSurfaceControl rootSurfaceControl = ((SurfaceView) primary).getRootSurfaceControl();
                if (rootSurfaceControl != null) {
                    // The group is kept on the helper. checkState throws IllegalStateException if
                    // the root surface cannot be added, and that happens before the runnable runs.
                    SurfaceSyncGroup group = new SurfaceSyncGroup("exo-sync-b-334901521");
                    syncHelper.syncGroup = group;
                    Assertions.checkState(group.add(rootSurfaceControl, () -> {}));
                    ((Runnable) secondary).run();
                    // The runnable has already run by now. An empty transaction is then scheduled
                    // to apply when the root next draws.
                    rootSurfaceControl.applyTransactionOnDraw(new SurfaceControl.Transaction());
                }
                return;
            }
            case 9: {
                Bitmap favicon = (Bitmap) owner;
                byte[] iconBytes;
                // A null favicon yields a bookmark with a null icon. Otherwise the icon is stored
                // as PNG bytes, and the quality value 100 has no effect because PNG is lossless.
                if (favicon != null) {
                    int instanceFlag = ActivityM.defaultTabIndex;
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    favicon.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    iconBytes = byteArrayOutputStream.toByteArray();
                } else {
                    iconBytes = null;
                }
                ActivityM activity = (ActivityM) primary;
                BookmarkDatabaseHolder appHost = activity.tabStateHolder;
                // The bookmark is saved only when the activity has its holder. The toast below is
                // posted to the UI thread either way.
                if (appHost != null) {
                    BrowserFragment browserFragment = (BrowserFragment) secondary;
                    String title = browserFragment.pageTitle;
                    String url = browserFragment.getCurrentUrl();
                    Bookmark bookmark = new Bookmark();
                    bookmark.setTitle(title);
                    bookmark.setUrl(url);
                    bookmark.setCreatedAt(new Date());
                    bookmark.setIcon(iconBytes);
                    BookmarkDatabaseHolder bookmarkStore = appHost;
                    bookmarkStore.getClass();
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new BridgeTaskRunnable(bookmarkStore, 6, bookmark));
                    executor.shutdown();
                }
                activity.runOnUiThread(new ToastTask(activity, 1));
                return;
            }
            case 10: {
                ActivityM activity = (ActivityM) owner;
                SharedPreferences sharedPreferences = activity.preferences;
                // When the preference behind this string resource is on (true if never set) and
                // primary holds at least one tab, no tab is created. A null or empty list always
                // leads to a new tab fragment being appended.
                if (sharedPreferences != null && sharedPreferences.getBoolean(activity.getString(2131952094), true)) {
                    Collection openTabs = (ArrayList) primary;
                    if (openTabs != null && !openTabs.isEmpty()) {
                        return;
                    }
                }
                BrowserFragment browserFragment = activity.createTabFragment();
                activity.tabFragments.add(browserFragment);
                // The current fragment is added to the container through the transaction in
                // secondary only if it is not already added. This case never commits, so
                // committing is left to whoever owns the transaction.
                if (!activity.currentFragment().isAdded()) {
                    BrowserFragment current = activity.currentFragment();
                    ((FragmentTransaction) secondary).add(2131362397, current);
                }
                return;
            }
            case 11: {
                Intent intent = (Intent) primary;
                TaskCompletionSource resultSource = (TaskCompletionSource) secondary;
                EnhancedIntentService messagingService = (EnhancedIntentService) owner;
                messagingService.getClass();
                // setResult sits in a finally block, so the task completes even when handleIntent
                // throws. Any such exception still propagates out of run after the result is set.
                try {
                    messagingService.handleIntent(intent);
                } finally {
                    resultSource.setResult(null);
                }
                return;
            }
            case 12: {
                Runnable runnable = (Runnable) primary;
                ApplicationService service = (ApplicationService) secondary;
                ApplicationService.a((ApplicationService) owner, runnable, service);
                return;
            }
            case 13: {
                String tag = TargetActivity.X;
                TargetActivity targetActivity = (TargetActivity) owner;
                MultiModeHandler myPrefs = (MultiModeHandler) primary;
                boolean isDeepLink = myPrefs.getBooleanValue("isDeepLink");
                JSONObject jsonObject = (JSONObject) secondary;
                // With the deep-link flag set, the payload is dispatched as JSON text and the
                // activity finishes. Because TargetActivity.Z is set to true here, the hybrid
                // block below is then skipped.
                if (isDeepLink) {
                    DeepLinkDispatcher.dispatchPayload(jsonObject.toString());
                    TargetActivity.Z = true;
                    targetActivity.finish();
                }
                // In hybrid mode, each of the three branches finishes the activity. Only the
                // middle branch dispatches the payload, and it is reached when the app is running
                // but the first check fails.
                if (myPrefs.getBooleanValue("hybrid") && !TargetActivity.Z) {
                    if (TargetActivity.c(targetActivity.W) && ZootoBase.isAppRunning(targetActivity.W)) {
                        jsonObject.toString();
                        String receiverKey = NotificationActionReceiver.q;
                        TargetActivity.a(targetActivity.W);
                        targetActivity.finish();
                    } else if (ZootoBase.isAppRunning(targetActivity.W)) {
                        DeepLinkDispatcher.dispatchPayload(jsonObject.toString());
                        targetActivity.finish();
                    } else {
                        jsonObject.toString();
                        String receiverKey = NotificationActionReceiver.q;
                        TargetActivity.a(targetActivity.W);
                        targetActivity.finish();
                    }
                }
                return;
            }
            case 14: {
                NotificationPayload payload = (NotificationPayload) owner;
                Handler handler = (Handler) primary;
                Runnable runnable = (Runnable) secondary;
                // The icon and the image are each loaded only when their source is non-null and
                // non-empty, and the runnable is posted afterwards. Any exception skips the post
                // and is reported along with the service and method names.
                try {
                    String iconSource = payload.iconSource;
                    String imageSource = payload.imageSource;
                    if (iconSource != null && !iconSource.isEmpty()) {
                        payload.iconContent = ZootoBase.loadResource(iconSource);
                    }
                    if (imageSource != null && !imageSource.isEmpty()) {
                        payload.imageContent = ZootoBase.loadResource(imageSource);
                    }
                    handler.post(runnable);
                } catch (Exception e) {
                    ZootoBase.handleOnException(DeepLinkDispatcher.context, e.toString(), "NotificationExecutorService", "executeNotification");
                }
                return;
            }
            case 15: {
                String payload = (String) owner;
                String eventName = (String) secondary;
                File externalStoragePublicDirectory;
                // Writing happens only when external storage reports mounted and the public
                // directory exists as a directory. Otherwise the case does nothing, and the
                // preference flag keeps its earlier value.
                if (!Environment.getExternalStorageState().equals("mounted")
                        || !(externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory("DATB.907135001.debug"))
                        .exists() || !externalStoragePublicDirectory.isDirectory()) {
                    externalStoragePublicDirectory = null;
                }
                if (externalStoragePublicDirectory != null) {
                    File file = new File(externalStoragePublicDirectory, "pid.debug");
                    MultiModeHandler myPrefs = MultiModeHandler.getInstance((Context) primary);
                    try {
                        // The file is opened in append mode, so each call adds two lines to its
                        // end: the event name, then the payload. close is in a finally block so
                        // the handle is released even if an append fails.
                        Writer fileWriter = new FileWriter(file, true);
                        try {
                            fileWriter.append(eventName + "\n");
                            fileWriter.append(payload + "\n");
                            fileWriter.flush();
                        } finally {
                            fileWriter.close();
                        }
                        // The flag becomes true only after a successful write of a RegisterToken
                        // event, compared ignoring case, while other events leave it as is. Any
                        // exception, including a failure to open the file, sets it to false.
                        if (eventName.equalsIgnoreCase("RegisterToken")) {
                            myPrefs.setBooleanData("iz_fileExits", true);
                        }
                    } catch (Exception e) {
                        myPrefs.setBooleanData("iz_fileExits", false);
                    }
                }
                return;
            }
            case 16: {
                HistoryStore delegatingHelper = (HistoryStore) owner;
                delegatingHelper.getClass();
                // The icon bytes from secondary are set on the History in primary before the write
                // is queued, so the stored row carries them.
                History historyCopy = (History) primary;
                historyCopy.setIcon((byte[]) secondary);
                HistoryStore historyStore = delegatingHelper;
                historyStore.getClass();
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new HistoryWriteTask(historyStore, historyCopy, 0));
                executor.shutdown();
                return;
            }
            case 17: {
                LocalCache localCache = (LocalCache) owner;
                IdCounter idGenerator = localCache.idGenerator;
                // Target ids advance in steps of 2. For example, with next at 4, the new target
                // gets 4 and next becomes 6.
                int targetId = idGenerator.next;
                idGenerator.next = 2 + targetId;
                AllocationResult allocation = (AllocationResult) primary;
                allocation.targetId = targetId;
                // The record is stamped with the persistence layer's current sequence number and
                // the LISTEN purpose, then placed on both the allocation result and the target
                // store.
                long sequenceNumber = localCache.persistence.sequenceSource().currentSequence();
                TargetPurpose purpose = TargetPurpose.LISTEN;
                QueryTarget target = (QueryTarget) secondary;
                TargetRecord record = new TargetRecord(target, targetId, sequenceNumber, purpose);
                allocation.targetData = record;
                TargetStore targetStore = localCache.targetCache;
                targetStore.addTarget(record);
                // highestTargetId and lastSequenceNumber only ever increase, so a record with a
                // lower id or sequence leaves them unchanged. targetCount always grows by one, and
                // persist runs only after all three updates.
                int highestTargetId = targetStore.highestTargetId;
                int recordTargetId = record.targetId;
                if (recordTargetId > highestTargetId) {
                    targetStore.highestTargetId = recordTargetId;
                }
                long lastSequenceNumber = targetStore.lastSequenceNumber;
                long recordSequenceNumber = record.sequenceNumber;
                if (recordSequenceNumber > lastSequenceNumber) {
                    targetStore.lastSequenceNumber = recordSequenceNumber;
                }
                targetStore.targetCount += 1L;
                targetStore.persist();
                return;
            }
            case 18: {
                VideoDownloadData videoDownloadData = (VideoDownloadData) primary;
                GridScreenBindingBase gridScreenBindingBase = (GridScreenBindingBase) secondary;
                BrowserFragment browserFragment = (BrowserFragment) owner;
                browserFragment.getClass();
                try {
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    try {
                        // Takes the frame of the first video at 5,000,000 microseconds (5 s), and
                        // option 1 (OPTION_NEXT_SYNC) picks the sync frame at or after that time.
                        // An empty video list or an unreadable source throws, and the catch only
                        // prints the exception.
                        mediaMetadataRetriever.setDataSource(videoDownloadData.videoList.get(0).url);
                        browserFragment.thumbnail = mediaMetadataRetriever.getFrameAtTime(5000000L, 1);
                    } finally {
                        mediaMetadataRetriever.release();
                    }
                    // The thumbnail path is stored before the kind 25 task is posted to the main
                    // looper with the binding.
                    browserFragment.thumbnailPath = browserFragment.saveThumbnail(browserFragment.thumbnail);
                    Looper mainLooper = Looper.getMainLooper();
                    new Handler(mainLooper).post(new TaskRunnable(browserFragment, 25, gridScreenBindingBase));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 19: {
                BrowserFragment browserFragment = ((BrowserChromeClient) owner).fragment;
                Tab tabById = browserFragment.secondaryViewModel.findTab(browserFragment.tabId);
                // The tab is updated only when the fragment has a positive tabId and the view
                // model finds that tab. The title comes from primary and the URL from the WebView
                // in secondary.
                if (browserFragment.tabId > 0L && tabById != null) {
                    tabById.setTitle((String) primary);
                    tabById.setUrl(((WebView) secondary).getUrl());
                    browserFragment.secondaryViewModel.updateTab(tabById);
                }
                return;
            }
            case 20: {
                BrowserFragment browserFragment = ((BrowserChromeClient) owner).fragment;
                HistoryDaoImpl historyDao = browserFragment.pullRefreshHelper.historyDao;
                historyDao.getClass();
                // Looks up the history row for the URL in primary. The query runs on the calling
                // thread, which Room's assertNotMainThread requires to be off the main thread.
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM history WHERE url = ? LIMIT 1", 1);
                statement.bindString(1, (String) primary);
                RoomDatabase database = (AppDatabase_Impl) historyDao.database;
                database.assertNotMainThread();
                Cursor cursor = database.query(statement);
                History existingHistory;
                try {
                    int idIndex = CursorColumns.requireIndex(cursor, "id");
                    int titleIndex = CursorColumns.requireIndex(cursor, "title");
                    int urlIndex = CursorColumns.requireIndex(cursor, "url");
                    int checkedIndex = CursorColumns.requireIndex(cursor, "checked");
                    int itemTitleIndex = CursorColumns.requireIndex(cursor, "isItemTitle");
                    int createdAtIndex = CursorColumns.requireIndex(cursor, "createdAt");
                    int iconIndex = CursorColumns.requireIndex(cursor, "icon");
                    if (cursor.moveToFirst()) {
                        existingHistory = new History();
                        existingHistory.setId(cursor.getLong(idIndex));
                        existingHistory.setTitle(cursor.getString(titleIndex));
                        existingHistory.setUrl(cursor.getString(urlIndex));
                        existingHistory.setChecked(cursor.getInt(checkedIndex) != 0);
                        existingHistory.setItemTitle(cursor.getInt(itemTitleIndex) != 0);
                        existingHistory.setCreatedAt(Converters.toDate(cursor.isNull(createdAtIndex) ? null
                                : Long.valueOf(cursor.getLong(createdAtIndex))));
                        existingHistory.setIcon(cursor.getBlob(iconIndex));
                    } else {
                        existingHistory = null;
                    }
                } finally {
                    cursor.close();
                    statement.release();
                }
                // Only an existing row receives the favicon. The bitmap is PNG-compressed, and a
                // new case 16 DispatchTask attaches the bytes and writes the row on its own
                // executor.
                if (existingHistory != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                    ((Bitmap) secondary).compress(format, 100, byteArrayOutputStream);
                    HistoryStore historyViewModel = browserFragment.pullRefreshHelper;
                    byte[] iconBytes = byteArrayOutputStream.toByteArray();
                    historyViewModel.getClass();
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new DispatchTask(historyViewModel, existingHistory, iconBytes, 16));
                    executor.shutdown();
                }
                return;
            }
            case 21: {
                JSONObject asset = (JSONObject) secondary;
                BrowserFragment browserFragment = ((MediaJsInterface) owner).browser;
                MediaDownloadData.MediaItem item = (MediaDownloadData.MediaItem) primary;
                // Only items whose URL contains ".mp4" get a duration, and the metadata is read
                // from the asset JSON's url field rather than from the item.
                if (item.url.contains(".mp4")) {
                    try {
                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        long durationMillis;
                        try {
                            mediaMetadataRetriever.setDataSource(asset.optString("url"), new HashMap());
                            // A missing duration makes parseLong throw NumberFormatException. The
                            // catch prints it, and both duration fields stay unchanged.
                            durationMillis = Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                        } finally {
                            mediaMetadataRetriever.release();
                        }
                        // The formatted text is stored on both the fragment's videoDuration and
                        // the item.
                        String formattedDuration = FormatUtils.formatDuration(durationMillis);
                        browserFragment.videoDuration = formattedDuration;
                        item.duration = formattedDuration;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 22: {
                InputUrlFragment inputUrlFragment = (InputUrlFragment) owner;
                HistoryDaoImpl titleDao = inputUrlFragment.historyViewModel.historyDao;
                titleDao.getClass();
                // Wrapping the bound text in % makes this a substring match: a query of "news"
                // matches any title containing it. LIMIT 4 caps the rows read.
                RoomSQLiteQuery titleStatement = RoomSQLiteQuery.acquire("SELECT * FROM history WHERE title LIKE '%' || ? || '%' LIMIT 4", 1);
                String query = (String) primary;
                titleStatement.bindString(1, query);
                RoomDatabase titleDatabase = (AppDatabase_Impl) titleDao.database;
                titleDatabase.assertNotMainThread();
                Cursor titleCursor = titleDatabase.query(titleStatement);
                ArrayList titleMatches;
                try {
                    int idIndex = CursorColumns.requireIndex(titleCursor, "id");
                    int titleIndex = CursorColumns.requireIndex(titleCursor, "title");
                    int urlIndex = CursorColumns.requireIndex(titleCursor, "url");
                    int checkedIndex = CursorColumns.requireIndex(titleCursor, "checked");
                    int itemTitleIndex = CursorColumns.requireIndex(titleCursor, "isItemTitle");
                    int createdAtIndex = CursorColumns.requireIndex(titleCursor, "createdAt");
                    int iconIndex = CursorColumns.requireIndex(titleCursor, "icon");
                    int count = titleCursor.getCount();
                    titleMatches = new ArrayList<>(count);
                    while (titleCursor.moveToNext()) {
                        History historyEntry = new History();
                        historyEntry.setId(titleCursor.getLong(idIndex));
                        historyEntry.setTitle(titleCursor.getString(titleIndex));
                        historyEntry.setUrl(titleCursor.getString(urlIndex));
                        historyEntry.setChecked(titleCursor.getInt(checkedIndex) != 0);
                        historyEntry.setItemTitle(titleCursor.getInt(itemTitleIndex) != 0);
                        historyEntry.setCreatedAt(Converters.toDate(titleCursor.isNull(createdAtIndex) ? null
                                : Long.valueOf(titleCursor.getLong(createdAtIndex))));
                        historyEntry.setIcon(titleCursor.getBlob(iconIndex));
                        titleMatches.add(historyEntry);
                    }
                } finally {
                    titleCursor.close();
                    titleStatement.release();
                }
                // The set in secondary is shared by both passes, and any URLs already in it when
                // it is passed in are also skipped.
                HashSet seenUrls = (HashSet) secondary;
                Iterator iterator = titleMatches.iterator();
                int titleCount = 0;
                while (iterator.hasNext()) {
                    History historyEntry = (History) iterator.next();
                    // add returns false for a repeated URL, so for rows with URLs a, a, b only a
                    // and b are added. The counter stops additions once four have been made.
                    if (seenUrls.add(historyEntry.getUrl()) && titleCount < 4) {
                        inputUrlFragment.inputHistory.add(new InputComplete(historyEntry.getUrl(), historyEntry.getTitle(), 2));
                        titleCount++;
                        continue;
                    }
                    if (titleCount >= 4) {
                        break;
                    }
                }
                HistoryDaoImpl urlDao = inputUrlFragment.historyViewModel.historyDao;
                urlDao.getClass();
                RoomSQLiteQuery urlStatement = RoomSQLiteQuery.acquire("SELECT * FROM history WHERE url LIKE '%' || ? || '%' LIMIT 4", 1);
                urlStatement.bindString(1, query);
                RoomDatabase urlDatabase = (AppDatabase_Impl) urlDao.database;
                urlDatabase.assertNotMainThread();
                Cursor urlCursor = urlDatabase.query(urlStatement);
                ArrayList urlMatches;
                try {
                    int idIndex = CursorColumns.requireIndex(urlCursor, "id");
                    int titleIndex = CursorColumns.requireIndex(urlCursor, "title");
                    int urlIndex = CursorColumns.requireIndex(urlCursor, "url");
                    int checkedIndex = CursorColumns.requireIndex(urlCursor, "checked");
                    int itemTitleIndex = CursorColumns.requireIndex(urlCursor, "isItemTitle");
                    int createdAtIndex = CursorColumns.requireIndex(urlCursor, "createdAt");
                    int iconIndex = CursorColumns.requireIndex(urlCursor, "icon");
                    int count = urlCursor.getCount();
                    urlMatches = new ArrayList<>(count);
                    while (urlCursor.moveToNext()) {
                        History historyEntry = new History();
                        historyEntry.setId(urlCursor.getLong(idIndex));
                        historyEntry.setTitle(urlCursor.getString(titleIndex));
                        historyEntry.setUrl(urlCursor.getString(urlIndex));
                        historyEntry.setChecked(urlCursor.getInt(checkedIndex) != 0);
                        historyEntry.setItemTitle(urlCursor.getInt(itemTitleIndex) != 0);
                        historyEntry.setCreatedAt(Converters.toDate(urlCursor.isNull(createdAtIndex) ? null
                                : Long.valueOf(urlCursor.getLong(createdAtIndex))));
                        historyEntry.setIcon(urlCursor.getBlob(iconIndex));
                        urlMatches.add(historyEntry);
                    }
                } finally {
                    urlCursor.close();
                    urlStatement.release();
                }
                // A URL already suggested by the title pass is skipped here, so one run adds at
                // most eight suggestions, four per pass.
                int urlCount = 0;
                for (History historyEntry : (ArrayList<History>) urlMatches) {
                    if (seenUrls.add(historyEntry.getUrl()) && urlCount < 4) {
                        inputUrlFragment.inputHistory.add(new InputComplete(historyEntry.getUrl(), historyEntry.getTitle(), 2));
                        urlCount++;
                        continue;
                    }
                    if (urlCount >= 4) {
                        break;
                    }
                }
                return;
            }
            case 23:
                saveInputHistory();
                return;
            case 24: {
                String[] permissions = (String[]) primary;
                int[] grantResults = (int[]) secondary;
                // Forwards the permission names and their grant results, both unchanged, to the
                // activity's static handler.
                PermissionsActivity.a((PermissionsActivity) owner, permissions, grantResults);
                return;
            }
            default: {
                // Every kind without its own case lands here and loads the emoji font metadata. A
                // failed lookup, a missing font provider or an exception thrown synchronously by
                // load all reach the catch, which reports onFailed and shuts the pool down.
                EmojiFontLoader fontLoader = (EmojiFontLoader) owner;
                EmojiCompat.MetadataRepoLoaderCallback loadResultCallback = (EmojiCompat.MetadataRepoLoaderCallback) primary;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) secondary;
                fontLoader.getClass();
                try {
                    FontConfigHolder fontConfig = FontRequestFinder.find(fontLoader.context);
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader metadataLoader = (FontMetadataLoader) fontConfig.loader;
                    // The pool is assigned under the loader's lock, so it is in place before load
                    // is called.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = threadPoolExecutor;
                    }
                    fontConfig.loader.load(new LoadCallback(loadResultCallback, threadPoolExecutor));
                } catch (Throwable th) {
                    loadResultCallback.onFailed(th);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
        }
    }

    /**
     * General constructor. Its argument order is owner, primary, secondary, kind, which differs
     * from the field order, and case 20 uses it to build its case 16 follow-up.
     */
    public DispatchTask(Object owner, Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
    }
}
