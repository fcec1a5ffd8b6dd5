package adapter;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.model.Downloader_Item_Model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.container.AppContainer;

import fragments.InstagramMainFragment;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The stories of one user in a grid: each item's thumbnail, a video mark on videos, and a
 * download button that queues the item's video (or, for an image, its first image size) in the
 * Instagram download folder.
 */
public final class StoriesAdapter extends RecyclerView.Adapter<StoriesAdapter.StoryHolder> {
    public static final int MEDIA_TYPE_VIDEO = 2;
    public final Context context;
    public final ArrayList<Downloader_Item_Model> items;

    public StoriesAdapter(Context context, ArrayList<Downloader_Item_Model> items) {
        this.context = context;
        this.items = items;
    }

    public static final class StoryHolder extends RecyclerView.ViewHolder {
        public final ImageView image, videoIcon, download;

        public StoryHolder(View view) {
            super(view);
            image = view.findViewById(R.id.story_image);
            videoIcon = view.findViewById(R.id.story_video_icon);
            download = view.findViewById(R.id.story_download);
        }
    }

    /** The first image size of item, or null when it has none. */
    public static String imageUrl(Downloader_Item_Model item) {
        if (item.getImage_versions2() == null || item.getImage_versions2().getCandidates() == null
                || item.getImage_versions2().getCandidates().isEmpty()) {
            return null;
        }
        return item.getImage_versions2().getCandidates().get(0).getUrl();
    }

    /** The file to save: the first video rendition of a video, else the first image size. */
    public static String mediaUrl(Downloader_Item_Model item) {
        if (item.getMedia_type() == MEDIA_TYPE_VIDEO && item.getVideo_versions() != null && !item.getVideo_versions().isEmpty()) {
            return item.getVideo_versions().get(0).getUrl();
        }
        return imageUrl(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public StoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StoryHolder(LayoutInflater.from(context).inflate(R.layout.item_story, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StoryHolder holder, int position) {
        final Downloader_Item_Model item = items.get(position);
        Glide.with(context).load(imageUrl(item)).into(holder.image);
        final boolean isVideo = item.getMedia_type() == MEDIA_TYPE_VIDEO;
        holder.videoIcon.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        holder.download.setOnClickListener(v -> {
            String url = mediaUrl(item);
            if (url == null) {
                return;
            }
            AppContainer.instance.add(url, InstagramMainFragment.FOLDER);
            Toast.makeText(context, R.string.download_started, Toast.LENGTH_SHORT).show();
        });
    }
}
