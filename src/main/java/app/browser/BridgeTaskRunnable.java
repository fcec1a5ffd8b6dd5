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

import ads.request.BookmarkDaoImpl;
import ads.request.TabDaoImpl;

import app.adapter.TaskRunnable;
import app.click.AppHost;
import app.helper.DelegatingHelper;
import app.search.SuggestionClient;
import app.utils.KeyedCache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BridgeTaskRunnable implements Runnable {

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
                String json = (String) this.payload;
                BrowserFragment browserFragment = ((VideoJsInterface) this.bridge).browser;
                try {
                    VideoDownloadData videoDownloadData = new VideoDownloadData();
                    JSONObject jsonObject = new JSONObject(json);
                    String webUrl = jsonObject.optString("xwZemeHvDcdvt");
                    int hashIndex = webUrl.indexOf("#");
                    videoDownloadData.webUrl = hashIndex > 0 ? webUrl.substring(0, hashIndex) : webUrl;
                    String thumbnailUrl = jsonObject.optString("thumbnail_url");
                    if (!TextUtils.isEmpty(thumbnailUrl) && !thumbnailUrl.startsWith("data:")) {
                        videoDownloadData.thumbnailUrl = thumbnailUrl;
                    }
                    String headers = jsonObject.optString("headers");
                    String refererList = jsonObject.optString("possible_referer_list");
                    String groupId = jsonObject.optString("group_id");
                    if (!TextUtils.isEmpty(groupId)) {
                        videoDownloadData.groupId = groupId.hashCode();
                    }
                    String title = videoDownloadData.title = jsonObject.optString("title");
                    g7.d_2 agentWeb = browserFragment.agentWeb;
                    if (agentWeb != null) {
                        WebView webView = agentWeb.c.g;
                        if (TextUtils.isEmpty(title)) {
                            videoDownloadData.title = webView.getTitle();
                        }
                        videoDownloadData.userAgent = webView.getSettings().getUserAgentString();
                    }
                    videoDownloadData.cookie = CookieManager.getInstance().getCookie(videoDownloadData.webUrl);
                    videoDownloadData.duration = jsonObject.optString("video_duration");
                    videoDownloadData.videoList = new ArrayList<>();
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
                            videoItem.headers = headers;
                            if (!TextUtils.isEmpty(refererList)) {
                                referers = refererList;
                            }
                            videoDownloadData.refererList = referers;
                            videoDownloadData.videoList.add(videoItem);
                        }
                    }
                    if (!TextUtils.isEmpty(videoDownloadData.webUrl)) {
                        KeyedCache.removeKey(videoDownloadData.webUrl);
                    }
                    if (videoDownloadData.videoList.size() > 0) {
                        BrowserFragment selfFragment = browserFragment.selfFragment;
                        if (selfFragment != null) {
                            Executors.newSingleThreadExecutor().execute(new TaskRunnable(selfFragment, 26, videoDownloadData));
                        }
                    }
                } catch (JSONException e) {
                    Log.d("mavrel", "run: " + e.getMessage());
                }
                return;
            }
            case 1: {
                SearchFragment searchFragment = (SearchFragment) this.bridge;
                searchFragment.submitSearch(searchFragment.searchText, ((StringBuilder) this.payload).toString());
                return;
            }
            case 2: {
                String query = (String) this.payload;
                SearchFragment searchFragment = (SearchFragment) this.bridge;
                try {
                    if (!query.startsWith("http")) {
                        searchFragment.suggestionClient.getClass();
                        ArrayList suggestionList = SuggestionClient.fetchSuggestions(query);
                        searchFragment.S().runOnUiThread(new BridgeTaskRunnable(searchFragment, 3, suggestionList));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 3: {
                SearchFragment searchFragment = (SearchFragment) this.bridge;
                for (String suggestion : (ArrayList<String>) this.payload) {
                    searchFragment.suggestions.add(new InputComplete(suggestion, "", 1));
                }
                searchFragment.suggestionAdapter.notifyDataSetChanged();
                return;
            }
            case 4: {
                B2.j_2 workId = (B2.j_2) this.payload;
                ((t2.e_2) this.bridge).d(workId, false);
                return;
            }
            case 5: {
                t2.o_2 worker = (t2.o_2) this.bridge;
                D2.i_2 future = (D2.k_2) this.payload;
                if (worker.W.x instanceof D2.a_2) {
                    future.cancel(true);
                }
                return;
            }
            case 6: {
                Bookmark bookmark = (Bookmark) this.payload;
                BookmarkDaoImpl bookmarkDao = (BookmarkDaoImpl) ((AppHost) this.bridge).bookmarkDao;
                a2.m database = (AppDatabase_Impl) bookmarkDao.database;
                database.b();
                database.c();
                try {
                    ((B2.b_2) bookmarkDao.insertAdapter).f(bookmark);
                    database.n();
                } finally {
                    database.j();
                }
                return;
            }
            case 7: {
                Tab tab = (Tab) this.payload;
                TabDaoImpl tabDao = (TabDaoImpl) ((DelegatingHelper) this.bridge).tabDao;
                a2.m database = (AppDatabase_Impl) tabDao.database;
                database.b();
                database.c();
                try {
                    ((B2.b_2) tabDao.insertAdapter).f(tab);
                    database.n();
                } finally {
                    database.j();
                }
                return;
            }
            case 8: {
                y6.v_2 cacheManager = (y6.v_2) this.bridge;
                Context context = (Context) this.payload;
                if (cacheManager.a == null && context != null) {
                    cacheManager.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                return;
            }
            default: {
                List listeners = (List) this.bridge;
                z2.e_2 tracker = (z2.e_2) this.payload;
                a8.h_2.e(tracker, "this$0");
                for (y2.b_2 listener : (List<y2.b_2>) listeners) {
                    Object state = listener.d = tracker.e;
                    listener.d(listener.e, state);
                }
                return;
            }
        }
    }
}
