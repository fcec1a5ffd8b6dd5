package app.news;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.click.MultiModeHandler;

/**
 * Response handler of the iZooto requests (its RestClient.ResponseHandler): flushPending gets the
 * body of a successful request and persistEvents a failure; both only log here and subclasses add
 * their handling. The statics hold the news hub's shared state.
 */
public class CoreHandler {
    /** The news items the hub shows, and the adapter over them. */
    public static final NewsCache newsCache = new NewsCache();
    public static List newsItems = new ArrayList();
    public static NewsAdapter bookmarkAdapter;

    public static void logMessage(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    /** A request succeeded with this response body. */
    public void flushPending(String response) {
        Log.v("iZooto", "request succeeded");
    }

    /** A request failed with this status code (0 when none), message and cause. */
    public void persistEvents(int responseCode, String errorMsg, Throwable throwable) {
        Log.v("iZooto", "request failed: " + responseCode + " " + errorMsg);
    }

    public void reportError(Context context, String message, String className, String methodName) {
        ZootoBase.handleException(context, message, className, methodName);
    }

    public void reportDataError(Context context, String data, String methodName) {
        ZootoBase.trackRequest(context, data, methodName);
    }

    /**
     * Keeps a click that could not be sent: appends {apiUrl, cid, rid, data} to the JSON array
     * stored under key, to be sent again later.
     */
    public void saveOfflineClick(String apiUrl, Context context, String campaignId, String key, String rid, String payloadData) {
        try {
            MultiModeHandler prefs = MultiModeHandler.getInstance(context);
            String stored = prefs.getPrefString(key);
            JSONArray clicks = stored.isEmpty() ? new JSONArray() : new JSONArray(stored);
            JSONObject click = new JSONObject();
            click.put("apiUrl", apiUrl);
            click.put("cid", campaignId);
            click.put("rid", rid);
            click.put("data", payloadData);
            clicks.put(click);
            prefs.setStringData(key, clicks.toString());
        } catch (Exception e) {
            reportError(context, e.toString(), "CoreHandler", "saveOfflineClick");
        }
    }
}
