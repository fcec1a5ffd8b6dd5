package f;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.dp_download.activities.Activity_Loading_DP;
import daldelin.videosaver.storysaver.dp_download.models.InstaUserModel;

import android.annotation.SuppressLint;
import android.view.View;

import com.android.volley.Response;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of the profile search (a JSON text): its accounts are listed; an answer that is not JSON
 * counts as no result.
 */
public final class ProfileSearchResponseListener implements Response.Listener<String> {
    public final Activity_Loading_DP activity;

    public ProfileSearchResponseListener(Activity_Loading_DP activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            showResult(activity, new JSONObject(response));
        } catch (JSONException e) {
            showResult(activity, new JSONObject());
        }
    }

    /**
     * Lists the accounts of a search answer, {"users": [{"user": {...}}, ...]} (an entry may also
     * be the account itself), and hides the loading animation; with none found the status text
     * says so.
     */
    @SuppressLint("NotifyDataSetChanged")
    public static void showResult(Activity_Loading_DP activity, JSONObject json) {
        activity.resultItems.clear();
        JSONArray users = json.optJSONArray("users");
        if (users != null) {
            Gson gson = new Gson();
            for (int i = 0; i < users.length(); i++) {
                JSONObject entry = users.optJSONObject(i);
                if (entry == null) {
                    continue;
                }
                JSONObject user = entry.optJSONObject("user");
                activity.resultItems.add(gson.fromJson((user != null ? user : entry).toString(), InstaUserModel.class));
            }
        }
        activity.adapter.notifyDataSetChanged();
        activity.loadingAnimation.setVisibility(View.GONE);
        if (activity.resultItems.isEmpty()) {
            activity.statusText.setText(R.string.dp_no_user_found);
            activity.statusText.setVisibility(View.VISIBLE);
        } else {
            activity.statusText.setVisibility(View.GONE);
        }
    }

    /** A failed search: the loading animation stops and the status text says nothing was found. */
    public static void showFailure(Activity_Loading_DP activity) {
        activity.loadingAnimation.setVisibility(View.GONE);
        activity.statusText.setText(R.string.dp_no_user_found);
        activity.statusText.setVisibility(View.VISIBLE);
    }
}
