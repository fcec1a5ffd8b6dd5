/*
 * Passes the JSON answer of the second signed search to the same listing code as the plain search,
 * so both searches fill the result list and status text alike.
 */
package f;

import daldelin.videosaver.storysaver.dp_download.activities.Activity_Loading_DP;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Answer of the second signed search (postSignedSearchAlt): its accounts are listed.
 */
public final class AltSignedSearchResponseListener implements Response.Listener<JSONObject> {
    public final Activity_Loading_DP activity;

    public AltSignedSearchResponseListener(Activity_Loading_DP activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        ProfileSearchResponseListener.showResult(activity, response);
    }
}
