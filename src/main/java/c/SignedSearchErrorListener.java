package c;

import daldelin.videosaver.storysaver.dp_download.activities.Activity_Loading_DP;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Failure of the signed search (postSignedSearch): the second signed search is tried.
 */
public final class SignedSearchErrorListener implements Response.ErrorListener {
    public final Activity_Loading_DP activity;

    public SignedSearchErrorListener(Activity_Loading_DP activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.postSignedSearchAlt();
    }
}
