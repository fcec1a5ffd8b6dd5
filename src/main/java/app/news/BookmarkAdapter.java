/*
 * The constructor used fixes kind for the adapter's life, and both onCreateViewHolder and
 * onBindViewHolder branch on it the same way. Because of this, the holder class one makes is
 * always the class the other casts to. Kinds 0 and 1 are handled inline, while kinds 2 to 4 go
 * through the private browser helpers. Each row's item is cast to the type its kind expects. A
 * list holding another type fails with a ClassCastException at bind time.
 */
package app.news;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.activity.ActivityBookmark;
import daldelin.videosaver.storysaver.activity.ActivityHistory;
import daldelin.videosaver.storysaver.hashtag.ActivityHashTag;
import daldelin.videosaver.storysaver.hashtag.ActivityHashTagSubCategory;
import daldelin.videosaver.storysaver.model.Bookmark;
import daldelin.videosaver.storysaver.model.Converters;
import daldelin.videosaver.storysaver.model.HashTagCategory;
import daldelin.videosaver.storysaver.model.HashtagSubCategory;
import daldelin.videosaver.storysaver.model.History;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemHolder;
import app.adapter.PreviewHolder;
import app.adapter.SimpleItemHolder;
import app.browser.BrowserActionListener;
import app.click.DispatchClickListener;
import app.databinding.CaptionBindingBase;
import app.databinding.DualPanelBindingBase;
import app.databinding.IconTextBlockBindingBase;
import app.databinding.PhotoBindingBase;
import app.hashtag.ui.CategoryViewHolder;
import app.hashtag.ui.HashTagViewHolder;
import app.ui.menu.ItemClickListener;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * One list adapter serving several lists, picked by kind from the constructor. host and callback
 * hold the screen or listener the list's clicks go to.
 */
public final class BookmarkAdapter extends RecyclerView.Adapter {
    /** Hashtag categories (HashTagCategory rows); a tap opens the category (ItemClickListener 3). */
    public static final int KIND_HASHTAG_CATEGORIES = 0;
    /** A category's tag sets (HashtagSubCategory rows); a tap opens the tags (DispatchClickListener 12). */
    public static final int KIND_HASHTAG_TAGS = 1;
    /** Pictures found on a browser page (image URLs); a tap downloads one (DispatchClickListener 6). */
    public static final int KIND_PAGE_IMAGES = 2;
    /** Bookmark rows; a tap hands the URL back to the browser (DispatchClickListener 8). */
    public static final int KIND_BOOKMARKS = 3;
    /** History rows; a tap hands the URL back to the browser (DispatchClickListener 9). */
    public static final int KIND_HISTORY = 4;

    /**
     * Holder class per kind: 0 HashTagViewHolder, 1 CategoryViewHolder, 2 ItemHolder, 3
     * PreviewHolder, 4 SimpleItemHolder. Changing one side of that pairing breaks the casts in
     * bind.
     */
    public final int kind;
    /**
     * Elements by kind: 0 HashTagCategory, 1 HashtagSubCategory, 2 String image URLs, 3 Bookmark,
     * 4 History. A list passed in may be null; getItemCount then reports 0.
     */
    public final List items;
    /**
     * Only the category constructor sets host, and every other constructor sets callback instead,
     * so exactly one of the two is non-null.
     */
    public Object host;
    public Object callback;

    public BookmarkAdapter(List items, ActivityHashTag host) {
        this.kind = KIND_HASHTAG_CATEGORIES;
        this.items = items;
        this.host = host;
    }

    public BookmarkAdapter(List items, ActivityHashTagSubCategory callback) {
        this.kind = KIND_HASHTAG_TAGS;
        this.items = items;
        this.callback = callback;
    }

    /** The picture list of a browser page; its items are filled in by the caller. */
    public BookmarkAdapter(BrowserActionListener callback) {
        this.kind = KIND_PAGE_IMAGES;
        // The adapter owns this list, so callers add URLs to items and then notify the adapter.
        this.items = new ArrayList();
        this.callback = callback;
    }

    public BookmarkAdapter(List items, ActivityBookmark callback) {
        this.kind = KIND_BOOKMARKS;
        this.items = items;
        this.callback = callback;
    }

    public BookmarkAdapter(List items, ActivityHistory callback) {
        this.kind = KIND_HISTORY;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // Guarding null here means a null list shows as empty, and onBindViewHolder is never asked
        // for a position, so items.get is never reached on null.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // This relies on the constant order: 2, 3 and 4 are all at least KIND_PAGE_IMAGES. For
        // example, kind 3 passes 3 >= 2 and goes to the browser helper. Renumbering the constants
        // or adding a kind below 2 changes this routing.
        if (this.kind >= KIND_PAGE_IMAGES) {
            return createBrowserHolder(inflater, parent);
        }
        switch (this.kind) {
            case KIND_HASHTAG_CATEGORIES: {
                IconTextBlockBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.item_hashtag_category, parent, false);
                HashTagViewHolder holder = new HashTagViewHolder(binding.getRoot());
                // The holder is built from the root only, so the binding must be attached here;
                // bind reads holder.binding.titleView.
                holder.binding = binding;
                return holder;
            }
            // Only kind 1 can reach this branch, because kinds 2 and up returned above.
            default: {
                CaptionBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.item_hashtag_sub_category, parent, false);
                return new CategoryViewHolder(binding);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This is the same threshold as in onCreateViewHolder, so every holder reaching
        // bindBrowserHolder was made by createBrowserHolder.
        if (this.kind >= KIND_PAGE_IMAGES) {
            bindBrowserHolder(holder, position);
            return;
        }
        switch (this.kind) {
            case KIND_HASHTAG_CATEGORIES: {
                HashTagCategory category = (HashTagCategory) this.items.get(position);
                ((HashTagViewHolder) holder).binding.titleView.setText(category.getCategoryName());
                // The position is captured when the row is bound, and stays in the listener until
                // RecyclerView binds the row again.
                holder.itemView.setOnClickListener(new ItemClickListener(this, position, 3));
                return;
            }
            default: {
                HashtagSubCategory tagSet = (HashtagSubCategory) this.items.get(position);
                ((CategoryViewHolder) holder).binding.captionView.setText(tagSet.getTagName());
                // The listener is handed the tag set object itself, not its position.
                holder.itemView.setOnClickListener(new DispatchClickListener(this, 12, tagSet));
            }
        }
    }

    /** Rows of the browser's lists: a picture (adapter_image_fetch), or a bookmark or history entry (bookmark_item). */
    private RecyclerView.ViewHolder createBrowserHolder(LayoutInflater inflater, ViewGroup parent) {
        if (this.kind == KIND_PAGE_IMAGES) {
            PhotoBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.adapter_image_fetch, parent, false);
            ItemHolder holder = new ItemHolder(binding.getRoot());
            holder.binding = binding;
            return holder;
        }
        // Bookmarks and history share the bookmark_item layout, but they get different holder
        // classes, which bindBrowserHolder casts back.
        DualPanelBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.bookmark_item, parent, false);
        if (this.kind == KIND_BOOKMARKS) {
            PreviewHolder holder = new PreviewHolder(binding.getRoot());
            holder.binding = binding;
            return holder;
        }
        SimpleItemHolder holder = new SimpleItemHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    private void bindBrowserHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case KIND_PAGE_IMAGES: {
                PhotoBindingBase binding = ((ItemHolder) holder).binding;
                // The item is the bare URL string, loaded center-cropped into the photo view.
                Glide.with(holder.itemView.getContext()).load((String) this.items.get(position)).centerCrop().into(binding.photoView);
                DispatchClickListener download = new DispatchClickListener(this, 6, holder);
                // A single listener instance serves both the icon and the whole row, so a tap on
                // either starts the same download. It receives the holder, not a fixed position.
                binding.iconView.setOnClickListener(download);
                holder.itemView.setOnClickListener(download);
                return;
            }
            case KIND_BOOKMARKS: {
                Bookmark bookmark = (Bookmark) this.items.get(position);
                bindEntry(((PreviewHolder) holder).binding, bookmark.getTitle(), bookmark.getUrl(), bookmark.getIcon());
                holder.itemView.setOnClickListener(new DispatchClickListener(this, 8, holder));
                return;
            }
            // Only kind 4 (history) reaches this branch.
            default: {
                History history = (History) this.items.get(position);
                bindEntry(((SimpleItemHolder) holder).binding, history.getTitle(), history.getUrl(), history.getIcon());
                holder.itemView.setOnClickListener(new DispatchClickListener(this, 9, holder));
            }
        }
    }

    /** Title (the URL when the page had none), URL, and the page icon when one was stored. */
    private static void bindEntry(DualPanelBindingBase binding, String title, String url, byte[] icon) {
        // An empty or null title falls back to the URL. For example, a null title with URL u shows
        // u in both the title and the subtitle.
        binding.titleView.setText(title == null || title.isEmpty() ? url : title);
        binding.subtitleView.setText(url);
        if (icon != null) {
            binding.iconView.setImageBitmap(Converters.toBitmap(icon));
        } else {
            binding.iconView.setImageResource(R.drawable.p11_site_icon_a);
        }
    }
}
