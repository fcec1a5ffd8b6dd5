/*
 * Shows a horizontal row of users with stories and a two-column grid of one user's story items,
 * fetched through InstagramApi with a cookie built from stored session values. onCreate binds the
 * views and layouts. If SessionPrefs reports a login, it switches the header and calls
 * loadStories; otherwise it waits for onActivityResult to see request 100 come back OK.
 * loadStories sends trayCallback, which fills userList. The public storyCallback fills storiesList
 * from a reel feed. All paths of both callbacks hide loadingBar.
 */
package daldelin.videosaver.storysaver.activity;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.model.Downloader_FullDetail_Model;
import daldelin.videosaver.storysaver.model.Downloader_Story_Model;
import daldelin.videosaver.storysaver.model.Downloader_Tray_Model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.StoriesAdapter;
import adapter.UserListAdapter;

import c.StoryLoginClickListener;
import c.StoryBackClickListener;
import c.StoryLoginRowClickListener;
import c.StoryUserOrSearchErrorListener;

import id.ApiCallback;

import java.util.ArrayList;

import util.InstagramApi;
import util.SessionPrefs;

public class Activity_Instagram_Stories extends AppCompatActivity {
    /**
     * Passed as the int argument to all three click listeners created in onCreate.
     */
    public static final int DEFAULT_FLAG = 0;
    public Switch loginSwitch;
    public LinearLayout loginLayout;
    public ProgressBar loadingBar;
    public ImageView loginIcon;
    public StoriesAdapter storiesAdapter;
    public UserListAdapter userAdapter;
    public TextView noDataText, title;
    public RecyclerView storiesList, userList;
    public InstagramApi instagramApi;

    /**
     * Receives the story tray requested by loadStories and turns it into the user row.
     */
    public final ApiCallback trayCallback = new ApiCallback() {
        @Override
        public void onComplete() {
            Activity_Instagram_Stories.this.loadingBar.setVisibility(View.GONE);
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onSuccess(Object obj) {
            ArrayList<Downloader_Tray_Model> arrayList;
            Downloader_Story_Model result = (Downloader_Story_Model) obj;
            Activity_Instagram_Stories activity_insta_stories = Activity_Instagram_Stories.this;
            try {
                arrayList = new ArrayList<>();
                // Keeps only tray entries with a user. For example, a tray of 5 with 2 null users
                // gives 3 rows.
                for (int i2 = 0; i2 < result.getTray().size(); i2++) {
                    if (result.getTray().get(i2).getUser() != null) {
                        arrayList.add(result.getTray().get(i2));
                    }
                }
                // The row is made visible even when nothing passed the filter; with zero entries
                // the previous adapter, if any, stays in place.
                userList.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
                try {
                    if (arrayList.size() > 0) {
                        // The listener is given this callback object, not the activity, because
                        // `this` here refers to the anonymous ApiCallback.
                        userAdapter = new UserListAdapter(activity_insta_stories, arrayList, new StoryUserOrSearchErrorListener(this));
                        userList.setAdapter(userAdapter);
                        userAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable th) {
            Activity_Instagram_Stories.this.loadingBar.setVisibility(View.GONE);
            th.printStackTrace();
        }
    };
    /**
     * Fills the story grid from a Downloader_FullDetail_Model result.
     */
    public final ApiCallback storyCallback = new ApiCallback() {
        @Override
        public void onComplete() {
            Activity_Instagram_Stories.this.loadingBar.setVisibility(View.GONE);
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onSuccess(Object obj) {
            Downloader_FullDetail_Model result = (Downloader_FullDetail_Model) obj;
            Activity_Instagram_Stories activity_insta_stories = Activity_Instagram_Stories.this;
            userList.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
            try {
                // Only the first reel feed entry is read. Empty items show noDataText but still
                // install an empty adapter; a missing array throws and is logged, leaving the grid
                // unchanged.
                if (result.getReel_feed()[0].getItems().size() != 0) {
                    noDataText.setVisibility(View.GONE);
                } else {
                    noDataText.setVisibility(View.VISIBLE);
                }
                storiesAdapter = new StoriesAdapter(activity_insta_stories, result.getReel_feed()[0].getItems());
                storiesList.setAdapter(storiesAdapter);
                storiesAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onError(Throwable th) {
            Activity_Instagram_Stories.this.loadingBar.setVisibility(View.GONE);
            th.printStackTrace();
        }
    };

    public final void loadStories() {
        try {
            // Returns silently, without showing loadingBar, when there is no connected network or
            // the shared API instance was never set.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            if (!isConnected || instagramApi == null) {
                return;
            }
            loadingBar.setVisibility(View.VISIBLE);
            ApiCallback trayCallback = this.trayCallback;
            // Builds a cookie of the form "ds_user_id=<user_id>; sessionid=<session_id>" from the
            // two stored session values.
            String cookie = "ds_user_id=" + SessionPrefs.getInstance(this).getString("user_id") + "; sessionid=" + SessionPrefs.getInstance(this).getString("session_id");
            // getStoryTray is called statically, so the instagramApi field acts only as the null
            // guard above.
            InstagramApi.getStoryTray(trayCallback, cookie);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Swaps the login prompt for the stories header; it is called only after a login has been
     * confirmed.
     */
    public final void showStoriesHeader() {
        title.setText(getResources().getString(R.string.stories));
        loginIcon.setVisibility(View.GONE);
        loginLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        try {
            super.onActivityResult(i, i2, intent);
            // Reacts only to request code 100 returning RESULT_OK (-1); other results change
            // nothing.
            if (i == 100 && i2 == -1) {
                if (SessionPrefs.getInstance(this).isLoggedIn()) {
                    loginSwitch.setChecked(true);
                    showStoriesHeader();
                    loadStories();
                } else {
                    // Login still absent: the switch goes off and the login header stays visible.
                    loginSwitch.setChecked(false);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onCreate(Bundle bundle) {
        int i = DEFAULT_FLAG;
        super.onCreate(bundle);
        setContentView(R.layout.activity_insta_stories);
        // Creates the shared static instance on first use, so later activities reuse it.
        if (InstagramApi.instance == null) {
            InstagramApi.instance = new InstagramApi();
        }
        instagramApi = InstagramApi.instance;
        loginIcon = findViewById(R.id.tvLogin);
        loginLayout = findViewById(R.id.lllogin);
        loginSwitch = findViewById(R.id.SwitchLogin);
        userList = findViewById(R.id.RVUserList);
        storiesList = findViewById(R.id.RVStories);
        noDataText = findViewById(R.id.txt_nodata);
        title = findViewById(R.id.tvViewStories);
        loadingBar = findViewById(R.id.pr_loading_bar);
        loginIcon.setOnClickListener(new StoryLoginClickListener(i, this));
        findViewById(R.id.back).setOnClickListener(new StoryBackClickListener(this, i));
        findViewById(R.id.RLLoginInstagram).setOnClickListener(new StoryLoginRowClickListener(i, this));
        // Stories use a two-column grid; orientation 1 is vertical scrolling.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(this, 2);
        storiesList.setLayoutManager(linearLayoutManager);
        storiesList.setNestedScrollingEnabled(false);
        linearLayoutManager.setOrientation(1);
        // The user row is a one-span grid with orientation 0 (horizontal), so it scrolls sideways.
        LinearLayoutManager linearLayoutManager2 = new GridLayoutManager(this, 1);
        userList.setLayoutManager(linearLayoutManager2);
        userList.setNestedScrollingEnabled(false);
        linearLayoutManager2.setOrientation(0);

        // Same login branch as onActivityResult, so a returning user sees stories without logging
        // in again.
        if (SessionPrefs.getInstance(this).isLoggedIn()) {
            showStoriesHeader();
            loadStories();
            loginSwitch.setChecked(true);
        } else {
            loginSwitch.setChecked(false);
        }
    }
}
