package c;

import daldelin.videosaver.storysaver.dp_download.activities.Activity_Loading_DP;

import com.android.volley.Response;

/**
 * Answer of the search made with the stored session cookie: its accounts are listed.
 */
public final class CookieSearchResponseListener implements Response.Listener<String> {
    public final Activity_Loading_DP activity;

    public CookieSearchResponseListener(Activity_Loading_DP activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        new f.ProfileSearchResponseListener(activity).onResponse(response);
    }
}
