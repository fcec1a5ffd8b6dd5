package c;

import daldelin.videosaver.storysaver.dp_download.activities.Activity_Loading_DP;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Failure of the search made with the stored session cookie: a refused session (HTTP 401 or 403)
 * asks for a new login; any other failure shows that nothing was found.
 */
public final class CookieSearchErrorListener implements Response.ErrorListener {
    public final Activity_Loading_DP activity;

    public CookieSearchErrorListener(Activity_Loading_DP activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (StoryUserOrSearchErrorListener.isAuthError(error)) {
            activity.ensureLoggedIn();
        } else {
            f.ProfileSearchResponseListener.showFailure(activity);
        }
    }
}
