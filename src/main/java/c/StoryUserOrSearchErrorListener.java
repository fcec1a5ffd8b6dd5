package c;

import daldelin.videosaver.storysaver.activity.Activity_Instagram_Stories;
import daldelin.videosaver.storysaver.dp_download.activities.Activity_Loading_DP;
import daldelin.videosaver.storysaver.model.Downloader_Tray_Model;

import adapter.UserListAdapter;

import android.content.Context;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import id.ApiCallback;

import util.InstagramApi;
import util.SessionPrefs;

/**
 * Two roles. Made with the story screen's tray callback: a tapped user of the tray has that
 * user's stories loaded into the story grid. Made with the profile-picture search: failure of
 * the plain search, where a refused request (HTTP 401 or 403) asks for a login and any other
 * failure shows that nothing was found.
 */
public final class StoryUserOrSearchErrorListener implements UserListAdapter.UserClickListener, Response.ErrorListener {
    public final ApiCallback trayCallback;
    public final Activity_Loading_DP searchActivity;

    public StoryUserOrSearchErrorListener(ApiCallback trayCallback) {
        this.trayCallback = trayCallback;
        this.searchActivity = null;
    }

    public StoryUserOrSearchErrorListener(Activity_Loading_DP searchActivity) {
        this.trayCallback = null;
        this.searchActivity = searchActivity;
    }

    /** Whether the server refused the request for want of a (valid) login. */
    public static boolean isAuthError(VolleyError error) {
        return error.networkResponse != null
                && (error.networkResponse.statusCode == 401 || error.networkResponse.statusCode == 403);
    }

    @Override
    public void onUserClick(Context context, Downloader_Tray_Model tray) {
        Activity_Instagram_Stories activity = (Activity_Instagram_Stories) context;
        activity.loadingBar.setVisibility(View.VISIBLE);
        InstagramApi.getFullDetailInfo(activity.storyCallback, String.valueOf(tray.getUser().getPk()),
                SessionPrefs.getInstance(activity).getCookie());
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (isAuthError(error)) {
            searchActivity.ensureLoggedIn();
        } else {
            f.ProfileSearchResponseListener.showFailure(searchActivity);
        }
    }
}
