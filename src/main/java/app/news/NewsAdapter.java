/*
 * Each NewsItem from items is bound into one news_hub_item row. The picture is loaded with Glide
 * only when an image URL is present. A tap launches an ACTION_VIEW intent for the item's link
 * through the activity, and does nothing when the link is null or empty.
 */
package app.news;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.izooto.NewsHubActivity;

import daldelin.videosaver.storysaver.R;

import java.util.List;

/** The news hub list: headline, source, date and picture per item; a tap opens the item's link. */
public final class NewsAdapter extends RecyclerView.Adapter<NewsViewHolder> {
    public final NewsHubActivity activity;
    public final List items;

    public NewsAdapter(NewsHubActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.news_hub_item, parent, false));
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        NewsItem item = (NewsItem) items.get(position);
        holder.headlineView.setText(item.title);
        holder.sourceView.setText(item.source);
        holder.dateView.setText(item.date);
        if (item.imageUrl != null && !item.imageUrl.isEmpty()) {
            Glide.with(holder.itemView.getContext()).load(item.imageUrl).into(holder.imageView);
        }
        // The lambda captures the item bound at this moment, so a tap opens that item's link until
        // the row is bound again.
        holder.itemView.setOnClickListener(view -> {
            if (item.link != null && !item.link.isEmpty()) {
                // The activity is used as the context, so unlike LandingPageOpener no new-task
                // flag is added.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.link)));
            }
        });
    }
}
