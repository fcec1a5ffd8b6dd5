/*
 * Runs work that MediaJsInterface posts to a Handler. Mode 0 carries clipboard text and checks
 * that it is non-empty and that a selfFragment is attached. Any other mode parses a detected-media
 * JSON into MediaDownloadData, and items without a duration go to DispatchTask on background
 * threads. If at least one item was found, a MediaSheetTask is posted to the main thread, with a
 * flag set for twitter.com pages.
 */
package app.browser;

import daldelin.videosaver.storysaver.model.MediaDownloadData;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import app.task.DispatchTask;
import app.utils.KeyedCache;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MediaDownloadTask implements Runnable {

    public final int mode;

    public final MediaJsInterface bridge;

    public final String payload;

    public MediaDownloadTask(MediaJsInterface mediaJsInterface, String payload, int mode) {
        this.mode = mode;
        this.bridge = mediaJsInterface;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MediaJsInterface mediaJsInterface = this.bridge;
                if (!TextUtils.isEmpty(this.payload) && mediaJsInterface.browser.selfFragment != null) {
                }
                break;
            default:
                String json = this.payload;
                MediaJsInterface mediaJsInterface2 = this.bridge;
                BrowserFragment browserFragment = mediaJsInterface2.browser;
                try {
                    MediaDownloadData mediaDownloadData = new MediaDownloadData();
                    JSONObject jsonObject = new JSONObject(json);
                    String webUrl = jsonObject.optString("web_url");
                    int hashIndex = webUrl.indexOf("#");
                    // As in the video parser, the fragment after '#' is dropped only when '#'
                    // comes after index 0.
                    mediaDownloadData.webUrl = hashIndex > 0 ? webUrl.substring(0, hashIndex) : webUrl;
                    mediaDownloadData.title = jsonObject.optString("title");
                    mediaDownloadData.author = jsonObject.optString("author");
                    WebView webView = browserFragment.agentWeb.webViewHolder.webView;
                    if (TextUtils.isEmpty(mediaDownloadData.title)) {
                        // The WebView's title is used when the JSON gives none.
                        mediaDownloadData.title = webView.getTitle();
                    } else if (mediaDownloadData.title.length() > 80) {
                        // Titles longer than 80 characters are cut to their first 79. For example,
                        // 100 characters become 79, while exactly 80 are kept.
                        mediaDownloadData.title = mediaDownloadData.title.substring(0, 79);
                    }
                    String headers = jsonObject.optString("headers");
                    if (!TextUtils.isEmpty(headers)) {
                        mediaDownloadData.headers = headers;
                    }
                    ArrayList<MediaDownloadData.MediaItem> mediaList = new ArrayList<>();
                    JSONArray mediaArray = jsonObject.optJSONArray("media_list");
                    if (mediaArray != null) {
                        int i = 0;
                        while (i < mediaArray.length()) {
                            MediaDownloadData.MediaItem mediaItem = new MediaDownloadData.MediaItem();
                            JSONObject mediaJson = mediaArray.getJSONObject(i);
                            mediaItem.url = mediaJson.optString("url");
                            mediaItem.isM3u8 = mediaJson.optBoolean("is_m3u8");
                            String thumbnailUrl = mediaJson.optString("thumbnail_url");
                            if (!TextUtils.isEmpty(thumbnailUrl) && !thumbnailUrl.startsWith("data:")) {
                                mediaItem.thumbnailUrl = thumbnailUrl;
                            }
                            // An item without video_duration passes itself and its JSON to
                            // DispatchTask mode 21 on its own new single-thread executor, so that
                            // work runs alongside the rest of this loop.
                            if (!mediaJson.optString("video_duration").equals("")) {
                                mediaItem.duration = mediaJson.optString("video_duration");
                            } else {
                                ExecutorService executor = Executors.newSingleThreadExecutor();
                                executor.execute(new DispatchTask(mediaJsInterface2, mediaItem, mediaJson, 21));
                                executor.shutdown();
                            }
                            // getInt throws JSONException when "type" is missing, which abandons
                            // the whole list.
                            mediaItem.type = mediaJson.getInt("type");
                            // The file name is the title plus the item's index; for example, title
                            // "Clip" gives "Clip_0", "Clip_1" and so on.
                            mediaItem.fileName = mediaDownloadData.title + "_" + i;
                            mediaList.add(mediaItem);
                            i++;
                        }
                    }
                    mediaDownloadData.mediaList = mediaList;
                    if (!TextUtils.isEmpty(mediaDownloadData.webUrl)) {
                        // The page URL is removed from KeyedCache whether or not the list has
                        // items.
                        KeyedCache.removeKey(mediaDownloadData.webUrl);
                    }
                    if (mediaList.size() > 0) {
                        BrowserFragment selfFragment = browserFragment.selfFragment;
                        if (selfFragment != null) {
                            // The sheet task is posted on the main looper. Its boolean is true
                            // when the page URL contains "twitter.com".
                            new Handler(Looper.getMainLooper()).post(new com.google.firebase.messaging.MediaSheetTask(selfFragment, mediaDownloadData, mediaDownloadData.webUrl.contains("twitter.com")));
                        }
                    }
                    break;
                } catch (JSONException e) {
                    Log.d("mavrel", "run JSONException: " + e.getMessage());
                    break;
                }
        }
    }
}
