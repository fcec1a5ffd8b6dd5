/*
 * Runs many unrelated tasks through one Runnable. The constructor stores a mode, a bridge object
 * and a payload, and run() casts both objects to the types that mode expects, so a caller that
 * pairs them wrongly gets a ClassCastException. Mode 0 parses a video-list JSON from
 * VideoJsInterface into VideoDownloadData and hands it off on a worker thread. Modes 1 to 3 serve
 * InputUrlFragment history and search suggestions, and mode 2 fetches off the UI thread and posts
 * mode 3 back to it. Modes 4, 5 and the default pass on WorkManager callbacks, 6 and 7 insert a
 * bookmark or a tab in a Room transaction, and 8 gives a Context to the Firebase cache manager.
 */
package app.browser;

import daldelin.videosaver.storysaver.db.AppDatabase_Impl;
import daldelin.videosaver.storysaver.model.Bookmark;
import daldelin.videosaver.storysaver.model.InputComplete;
import daldelin.videosaver.storysaver.model.Tab;
import daldelin.videosaver.storysaver.model.VideoDownloadData;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.room.RoomDatabase;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkGenerationalId;

import ads.request.BookmarkDaoImpl;
import ads.request.TabDaoImpl;

import app.adapter.TaskRunnable;
import app.search.SuggestionClient;
import app.utils.KeyedCache;
import app.viewmodel.BrowserViewModel;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.config.DeviceCacheManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import viewmodel.BookmarkDatabaseHolder;

public final class BridgeTaskRunnable implements Runnable {

    /**
     * Values 0 to 8 each have their own case. Any other value takes the default
     * constraint-listener branch.
     */
    public final int mode;
    public final Object bridge;
    public final Object payload;

    public BridgeTaskRunnable(Object bridge, int mode, Object payload) {
        this.mode = mode;
        this.bridge = bridge;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Mode 0 is posted from VideoJsInterface.onVideoListFetched, so the payload is the
                // raw JSON string and the bridge is that interface.
                String json = (String) this.payload;
                BrowserFragment browserFragment = ((VideoJsInterface) this.bridge).browser;
                try {
                    VideoDownloadData videoDownloadData = new VideoDownloadData();
                    JSONObject jsonObject = new JSONObject(json);
                    String webUrl = jsonObject.optString("xwZemeHvDcdvt");
                    int hashIndex = webUrl.indexOf("#");
                    videoDownloadData.webUrl = hashIndex > 0 ? webUrl.substring(0, hashIndex) : webUrl;
                    String thumbnailUrl = jsonObject.optString("thumbnail_url");
                    // Data URIs are skipped, which leaves thumbnailUrl unset.
                    if (!TextUtils.isEmpty(thumbnailUrl) && !thumbnailUrl.startsWith("data:")) {
                        videoDownloadData.thumbnailUrl = thumbnailUrl;
                    }
                    String headers = jsonObject.optString("headers");
                    String refererList = jsonObject.optString("possible_referer_list");
                    String groupId = jsonObject.optString("group_id");
                    if (!TextUtils.isEmpty(groupId)) {
                        // The group id string is reduced to its hashCode, so two different ids can
                        // map to the same int.
                        videoDownloadData.groupId = groupId.hashCode();
                    }
                    String title = videoDownloadData.title = jsonObject.optString("title");
                    app.web.TabHolder agentWeb = browserFragment.agentWeb;
                    // Without a TabHolder, an empty JSON title stays empty and no user agent is
                    // recorded. With one, the user agent is copied from the page's WebView.
                    if (agentWeb != null) {
                        WebView webView = agentWeb.webViewHolder.webView;
                        if (TextUtils.isEmpty(title)) {
                            videoDownloadData.title = webView.getTitle();
                        }
                        videoDownloadData.userAgent = webView.getSettings().getUserAgentString();
                    }
                    // The cookie is read after webUrl has been trimmed, so it is looked up for the
                    // URL without its fragment.
                    videoDownloadData.cookie = CookieManager.getInstance().getCookie(videoDownloadData.webUrl);
                    videoDownloadData.duration = jsonObject.optString("video_duration");
                    videoDownloadData.videoList = new ArrayList<>();
                    // optJSONArray returns null when the key is missing. The list then stays empty
                    // and nothing is handed off below.
                    JSONArray videoArray = jsonObject.optJSONArray("video_url_list");
                    if (videoArray != null) {
                        for (int i = 0; i < videoArray.length(); i++) {
                            VideoDownloadData.VideoItem videoItem = new VideoDownloadData.VideoItem();
                            JSONObject videoJson = videoArray.getJSONObject(i);
                            // Fall back to the m3u8 stream when no direct video URL is given
                            if (TextUtils.isEmpty(videoItem.url = videoJson.optString("video_url"))
                                    && videoJson.has("m3u8_url")) {
                                videoItem.url = videoJson.optString("m3u8_url");
                                videoItem.isM3u8 = true;
                            }
                            videoItem.format = videoJson.optString("format");
                            String quality = videoJson.optString("quality");
                            String referers = "";
                            if (!TextUtils.isEmpty(quality)) {
                                try {
                                    // A value such as "720p" is parsed from the text before the
                                    // last 'p', giving 720, and "1080" parses as it is. A value
                                    // such as "hd" throws NumberFormatException, which is logged,
                                    // and quality keeps its default.
                                    if (quality.endsWith("p")) {
                                        videoItem.quality = Integer.parseInt(quality.substring(0, quality.lastIndexOf("p")));
                                    } else {
                                        videoItem.quality = Integer.parseInt(quality);
                                    }
                                } catch (NumberFormatException e) {
                                    Log.d("mavrel", "run: " + e.getMessage());
                                }
                            }
                            videoJson.optBoolean("preferred");
                            // Each item gets the same shared headers string. refererList belongs
                            // to the whole download and is set on every pass, to the list or to an
                            // empty string.
                            videoItem.headers = headers;
                            if (!TextUtils.isEmpty(refererList)) {
                                referers = refererList;
                            }
                            videoDownloadData.refererList = referers;
                            videoDownloadData.videoList.add(videoItem);
                        }
                    }
                    if (!TextUtils.isEmpty(videoDownloadData.webUrl)) {
                        // The page URL is removed from KeyedCache whether or not any video was
                        // found.
                        KeyedCache.removeKey(videoDownloadData.webUrl);
                    }
                    // Only a non-empty list goes to TaskRunnable mode 26, on a new single-thread
                    // executor. shutdown() lets that one task finish and then ends the thread.
                    if (videoDownloadData.videoList.size() > 0) {
                        BrowserFragment selfFragment = browserFragment.selfFragment;
                        if (selfFragment != null) {
                            ExecutorService executor = Executors.newSingleThreadExecutor();
                            executor.execute(new TaskRunnable(selfFragment, 26, videoDownloadData));
                            executor.shutdown();
                        }
                    }
                } catch (JSONException e) {
                    // A malformed payload, or a list entry that is not a JSON object, stops
                    // parsing here with only a log line, and nothing is handed off.
                    Log.d("mavrel", "run: " + e.getMessage());
                }
                return;
            }
            case 1: {
                InputUrlFragment searchFragment = (InputUrlFragment) this.bridge;
                // Mode 1 saves the fragment's currentUrl to history, paired with the text built in
                // the payload StringBuilder.
                searchFragment.saveHistory(searchFragment.currentUrl, ((StringBuilder) this.payload).toString());
                return;
            }
            case 2: {
                String query = (String) this.payload;
                InputUrlFragment searchFragment = (InputUrlFragment) this.bridge;
                try {
                    // Input starting with "http" is treated as a URL and gets no suggestions.
                    // Other text goes to SuggestionClient, and the result is posted to the UI
                    // thread as mode 3, because adapter changes must happen there.
                    if (!query.startsWith("http")) {
                        ArrayList suggestionList = SuggestionClient.fetchSuggestions(query);
                        searchFragment.requireActivity().runOnUiThread(new BridgeTaskRunnable(searchFragment, 3, suggestionList));
                    }
                } catch (Exception e) {
                    // Any failure while fetching is printed, and no suggestions are posted.
                    e.printStackTrace();
                }
                return;
            }
            case 3: {
                InputUrlFragment searchFragment = (InputUrlFragment) this.bridge;
                // Each suggestion is appended as an InputComplete with an empty second field and
                // 1. Entries already in inputHistory are kept, and the adapter is refreshed once
                // after the loop.
                for (String suggestion : (ArrayList<String>) this.payload) {
                    searchFragment.inputHistory.add(new InputComplete(suggestion, "", 1));
                }
                searchFragment.historyAdapter.notifyDataSetChanged();
                return;
            }
            case 4: {
                WorkGenerationalId workId = (WorkGenerationalId) this.payload;
                ((ExecutionListener) this.bridge).onExecuted(workId, false);
                return;
            }
            case 5: {
                WorkerWrapper worker = (WorkerWrapper) this.bridge;
                ListenableFuture future = (ListenableFuture) this.payload;
                // Mode 5 passes on cancellation: if the worker's own future was cancelled, the
                // payload future is cancelled with interruption allowed.
                if (worker.getFuture().isCancelled()) {
                    future.cancel(true);
                }
                return;
            }
            case 6: {
                Bookmark bookmark = (Bookmark) this.payload;
                BookmarkDaoImpl bookmarkDao = (BookmarkDaoImpl) ((BookmarkDatabaseHolder) this.bridge).bookmarkDao;
                RoomDatabase database = (AppDatabase_Impl) bookmarkDao.database;
                // Room's assertNotSuspendingTransaction throws if called inside a suspending
                // transaction. setTransactionSuccessful must run before endTransaction in the
                // finally block, or the insert is rolled back.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    bookmarkDao.insertAdapter.insert(bookmark);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return;
            }
            case 7: {
                Tab tab = (Tab) this.payload;
                // Same transaction pattern as mode 6, for a Tab, through the view model's
                // repository, which must be a TabDaoImpl.
                TabDaoImpl tabDao = (TabDaoImpl) ((BrowserViewModel) this.bridge).repository;
                RoomDatabase database = (AppDatabase_Impl) tabDao.database;
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    tabDao.insertAdapter.insert(tab);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return;
            }
            case 8: {
                DeviceCacheManager cacheManager = (DeviceCacheManager) this.bridge;
                Context context = (Context) this.payload;
                cacheManager.setContext(context);
                return;
            }
            default: {
                // In the default branch the bridge is the listener list and the payload is the
                // tracker. The Kotlin check throws if the tracker is null, and each listener gets
                // the tracker's state, read again for every listener.
                List listeners = (List) this.bridge;
                ConstraintTracker tracker = (ConstraintTracker) this.payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tracker, "this$0");
                for (ConstraintListener listener : (List<ConstraintListener>) listeners) {
                    Object state = tracker.getState();
                    listener.onConstraintChanged(state);
                }
                return;
            }
        }
    }
}
