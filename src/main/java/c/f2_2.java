package c;

import daldelin.videosaver.storysaver.dp_download.activities.Activity_Loading_DP;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Answer of the signed search (postSignedSearch): its accounts are listed.
 */
public final class f2_2 implements Response.Listener<JSONObject> {
    public final Activity_Loading_DP activity;

    public f2_2(Activity_Loading_DP activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        f.i_2.showResult(activity, response);
    }
}
