/*
 * Methods that page JavaScript calls to report images found on the current page. A fetched list is
 * parsed from JSON into ImageDownloadData and posted to a Handler as TaskRunnable mode 29. A fetch
 * failure removes the page URL from KeyedCache.
 */
package app.browser;

import daldelin.videosaver.storysaver.model.ImageDownloadData;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import app.adapter.TaskRunnable;
import app.utils.KeyedCache;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ImageDownloadJsInterface {
    public final BrowserFragment browser;

    public ImageDownloadJsInterface(BrowserFragment browserFragment) {
        this.browser = browserFragment;
    }

    @JavascriptInterface
    public void log(String message) {
        Log.d("mavrel", "log ThImageDownloadJs: " + message);
    }

    @JavascriptInterface
    public void onImageListFailedToFetch(String url, String reason) {
        // The cache key is removed only when the url is non-empty.
        if (!TextUtils.isEmpty(url)) {
            KeyedCache.removeKey(url);
        }
        if (this.browser.selfFragment != null) {
        }
    }

    @JavascriptInterface
    public void onImageListFetched(String json) {
        try {
            ImageDownloadData imageDownloadData = new ImageDownloadData();
            JSONObject jsonObject = new JSONObject(json);
            // Missing keys become empty strings through optString. A missing image list leaves
            // imageUrls empty, and the data is still posted.
            imageDownloadData.webUrl = jsonObject.optString("web_url");
            imageDownloadData.name = jsonObject.optString("name");
            imageDownloadData.imageUrls = new ArrayList();
            JSONArray imageArray = jsonObject.optJSONArray("image_url_list");
            if (imageArray != null) {
                for (int i = 0; i < imageArray.length(); i++) {
                    // Each entry must be a JSON string. Other types make the cast throw
                    // ClassCastException, which the JSONException handler below does not catch.
                    String imageUrl = (String) imageArray.get(i);
                    imageDownloadData.imageUrls.add(imageUrl);
                }
            }
            new Handler().post(new TaskRunnable(this, 29, imageDownloadData));
        } catch (JSONException e) {
            Log.d("mavrel", "onImageListFetched: " + e.getMessage());
        }
    }

    @JavascriptInterface
    public void onMediaListFinished() {
        if (this.browser.selfFragment != null) {
        }
    }
}
