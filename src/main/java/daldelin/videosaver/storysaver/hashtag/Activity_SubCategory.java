/*
 * Lists the hashtags of one category, named by the category intent extra, in a grid. loadHashtags
 * rebuilds the hashtags list from the static Activity_Home_Tag.hashtagData without any network
 * call, so it shows only what that list already holds. It also sets a new HashtagAdapter on the
 * grid on every load.
 */
package daldelin.videosaver.storysaver.hashtag;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.model.Hashtag_Model;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import handlers.SubCategoryBackClickListener;

import items.HashtagItem;

import listeners.SubCategoryRefreshListener;

import java.util.ArrayList;

public class Activity_SubCategory extends AppCompatActivity implements HashtagAdapter.Listener {
    public HashtagAdapter hashtagAdapter;
    public final ArrayList<HashtagItem> hashtags = new ArrayList<>();
    public SwipeRefreshLayout swipeRefreshLayout;
    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category);

        findViewById(R.id.back).setOnClickListener(new SubCategoryBackClickListener(this, 3));
        final TextView textView = (TextView) findViewById(R.id.text);
        textView.setText(getIntent().getStringExtra("category"));
        swipeRefreshLayout = findViewById(R.id.swipe_reload);
        swipeRefreshLayout.setOnRefreshListener(new SubCategoryRefreshListener(this));
        loadHashtags();
    }

    public final void loadHashtags() {
        swipeRefreshLayout.setRefreshing(true);
        // Clearing the list first keeps a swipe refresh from appending a second copy of every tag.
        if (this.hashtags.size() > 0) {
            this.hashtags.clear();
        }
        // Walks every tag of every category and keeps the tags whose category name equals the
        // extra. With categories Love (3 tags) and Travel (2 tags) and the extra Travel, 2 items
        // result. Categories that share the same name all contribute their tags.
        for (int i = 0; i < Activity_Home_Tag.hashtagData.size(); i++) {
            for (int i2 = 0; i2 < ((Hashtag_Model.Data) Activity_Home_Tag.hashtagData.get(i)).getHashtag().size(); i2++) {
                if (((Hashtag_Model.Data) Activity_Home_Tag.hashtagData.get(i)).getName().equals(getIntent().getStringExtra("category"))) {
                    HashtagItem hashtag = new HashtagItem();
                    hashtag.tagName = ((Hashtag_Model.Data.HashTag) ((Hashtag_Model.Data) Activity_Home_Tag.hashtagData.get(i)).getHashtag().get(i2)).getTag_name();
                    hashtag.tagDetail = ((Hashtag_Model.Data.HashTag) ((Hashtag_Model.Data) Activity_Home_Tag.hashtagData.get(i)).getHashtag().get(i2)).getTag_name_detail();
                    this.hashtags.add(hashtag);
                }
            }
        }
        this.hashtagAdapter = new HashtagAdapter(this, this.hashtags,this);
        ((GridView) findViewById(R.id.list_view)).setAdapter(this.hashtagAdapter);
        // The spinner is turned off right away because the whole load runs synchronously on this
        // thread.
        this.swipeRefreshLayout.setRefreshing(false);
    }
}
