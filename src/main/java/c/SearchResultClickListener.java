/*
 * Serializes the tapped account with Gson into the string extra "user". It then starts the
 * profile-picture screen from the search screen, which stays below it on the back stack.
 */
package c;

import daldelin.videosaver.storysaver.dp_download.activities.Activity_Loading_DP;
import daldelin.videosaver.storysaver.dp_download.activities.Activity_LowQuality_DP;
import daldelin.videosaver.storysaver.dp_download.models.InstaUserModel;

import adapters.SearchResultAdapter;

import android.content.Intent;

import com.google.gson.Gson;

/**
 * A tapped search result: opens the profile-picture screen with the account as JSON (extra
 * "user").
 */
public final class SearchResultClickListener implements SearchResultAdapter.ClickListener {
    public final Activity_Loading_DP activity;

    public SearchResultClickListener(Activity_Loading_DP activity) {
        this.activity = activity;
    }

    @Override
    public void onUserClick(InstaUserModel user) {
        Intent intent = new Intent(activity, Activity_LowQuality_DP.class);
        // A new Gson is made on each tap; by default every non-transient, non-static field of the
        // model goes into the JSON.
        intent.putExtra("user", new Gson().toJson(user));
        activity.startActivity(intent);
    }
}
