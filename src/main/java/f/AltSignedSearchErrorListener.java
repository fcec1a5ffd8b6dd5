/*
 * Ends the second signed profile search on a network or server error by reusing the shared failure
 * display, which stops the loading animation and shows the no-user text.
 */
package f;

import daldelin.videosaver.storysaver.dp_download.activities.Activity_Loading_DP;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Failure of the second signed search (postSignedSearchAlt): nothing found is shown.
 */
public final class AltSignedSearchErrorListener implements Response.ErrorListener {
    public final Activity_Loading_DP activity;

    public AltSignedSearchErrorListener(Activity_Loading_DP activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ProfileSearchResponseListener.showFailure(activity);
    }
}
