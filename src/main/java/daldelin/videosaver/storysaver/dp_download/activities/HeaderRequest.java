/*
 * Implements a Volley StringRequest that adds fixed headers to each call: a mobile-app style
 * User-Agent, Charset UTF-8 and Accept application/json. Activity_Loading_DP.fetchSearchResult
 * uses it, with ProfileSearchResponseListener and StoryUserOrSearchErrorListener.
 */
package daldelin.videosaver.storysaver.dp_download.activities;

import com.android.volley.toolbox.StringRequest;

import c.StoryUserOrSearchErrorListener;

import f.ProfileSearchResponseListener;

import java.util.HashMap;
import java.util.Map;

public final class HeaderRequest extends StringRequest {

    /**
     * The two-listener StringRequest constructor sends a GET.
     */
    public HeaderRequest(String url, ProfileSearchResponseListener listener, StoryUserOrSearchErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    // Request headers sent with the search call
    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        // The placeholders are filled with API level "23", Android "6.0.1", the maker and the
        // model; the map is rebuilt on every call.
        headers.put("User-Agent", String.format("Instagram 155.0.0.37.107 Android (%s/%s; 640dpi; 1440x2560; %s; %s; hero2lte; samsungexynos8890; en_US)", "23", "6.0.1", "samsung", "SM-G935F"));
        headers.put("Charset", "UTF-8");
        headers.put("Accept", "application/json");
        return headers;
    }

}
