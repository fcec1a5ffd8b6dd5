/*
 * Fills the news hub list from the shared static news cache, or shows an empty state when the
 * cache has no items. When items exist, it copies them to CoreHandler.newsItems, hides both
 * progress bars and binds a new NewsAdapter, kept in CoreHandler.bookmarkAdapter, to the
 * RecyclerView. It changes views, so it has to run on the Android UI thread.
 */
package app.news;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.izooto.NewsHubActivity;

public final class NewsLoadTask implements Runnable {
    public final ProgressBar progressBar;
    public final NewsHubActivity hubActivity;
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final ProgressBar secondaryBar;

    public NewsLoadTask(ProgressBar progressBar, ProgressBar secondaryBar, NewsHubActivity hubActivity, RecyclerView recyclerView, NestedScrollView scrollView, LinearLayout emptyLayout) {
        this.progressBar = progressBar;
        this.secondaryBar = secondaryBar;
        this.hubActivity = hubActivity;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.emptyLayout = emptyLayout;


    }

    @Override
    public final void run() {
        // getItems is read up to three times, and both null and an empty list take the empty-state
        // branch.
        if (CoreHandler.newsCache.getItems() != null && CoreHandler.newsCache.getItems().size() > 0) {
            CoreHandler.newsItems = CoreHandler.newsCache.getItems();
            progressBar.setVisibility(View.GONE);
            secondaryBar.setVisibility(View.GONE);
            CoreHandler.bookmarkAdapter = new NewsAdapter(hubActivity, CoreHandler.newsItems);
            // Orientation 1 is vertical, and false means the items are not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(hubActivity, 1, false));
            recyclerView.setAdapter(CoreHandler.bookmarkAdapter);
        } else {
            // This branch leaves the progress bars as they were and only swaps the scroll view for
            // the empty layout.
            scrollView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }
}
