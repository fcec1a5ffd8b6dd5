/*
 * Hosts the hashtag category screen. onCreate wires a swipe-to-refresh listener and the back
 * button, then starts a category request at once. loadHashtagCategories turns the refresh spinner
 * on, builds a Retrofit client with a Gson converter and queues GetHashTagCategory asynchronously,
 * handing the result to HashtagCategoryCallback.
 */
package daldelin.videosaver.storysaver.hashtag;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.admodels.InterFaceForAdsAPI;
import daldelin.videosaver.storysaver.model.Hashtag_Model;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import handlers.HomeTagBackClickListener;
import handlers.HomeTagRefreshListener;

import java.util.ArrayList;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Activity_Home_Tag extends AppCompatActivity implements CategoryAdapter.Listener {

    /**
     * The list is static, so it outlives any one instance of this screen, and Activity_SubCategory
     * reads its categories from it.
     */
    public static final ArrayList<Hashtag_Model.Data> hashtagData = new ArrayList<>();
    public SwipeRefreshLayout swipeRefreshLayout;

    public CategoryAdapter hashtagAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hashtag_demo_activity);
        swipeRefreshLayout = findViewById(R.id.swipe_reload);
        swipeRefreshLayout.setOnRefreshListener(
                new HomeTagRefreshListener(this)
        );
        loadHashtagCategories();
        findViewById(R.id.back).setOnClickListener(new HomeTagBackClickListener(3, this));
    }

    public final void loadHashtagCategories() {
        swipeRefreshLayout.setRefreshing(true);
        // A fresh client is built on every call. Retrofit requires the base URL to end in a slash
        // so that the relative endpoint path resolves under api/.
        new Retrofit.Builder()
                .baseUrl("http://hashtags.example/api/")
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build()
                .create(InterFaceForAdsAPI.class)
                .GetHashTagCategory("abcdefgh")
                .enqueue(new HashtagCategoryCallback(this));
    }

    @Override
    public final void onBackPressed() {
        finish();
    }
}
