/*
 * Passes the signed search's JSON reply, unchanged, to f.ProfileSearchResponseListener.showResult
 * along with the loading screen that made the request.
 */
package c;

import daldelin.videosaver.storysaver.dp_download.activities.Activity_Loading_DP;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Answer of the signed search (postSignedSearch): its accounts are listed.
 */
public final class SignedSearchResponseListener implements Response.Listener<JSONObject> {
    public final Activity_Loading_DP activity;

    public SignedSearchResponseListener(Activity_Loading_DP activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The body arrives here already parsed as a JSONObject.
        f.ProfileSearchResponseListener.showResult(activity, response);
    }
}
