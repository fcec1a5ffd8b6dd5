package app.dp;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.model.DpCreatorCategory;
import daldelin.videosaver.storysaver.model.DpCreatorImage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ListItemActionListener;
import app.databinding.ProgressBindingBase;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The template grid of one DP creator category (CategoryFragment). A tap opens the editor with
 * that template (ListItemActionListener 3). The statics hold the loaded categories and the
 * category of the template opened last.
 */
public final class DpTemplateState extends RecyclerView.Adapter<DpItemHolder> {
    /** All template categories of the last load; set by misavex.TabChangeListener. */
    public static List categories = new ArrayList();
    public static DpCreatorCategory selectedTemplate;

    public final DpCreatorCategory template;
    public final List images;
    public final String dpId;

    public DpTemplateState(DpCreatorCategory template) {
        this.template = template;
        this.images = template.getImages();
        this.dpId = template.getId();
    }

    @Override
    public int getItemCount() {
        return this.images == null ? 0 : this.images.size();
    }

    @Override
    public DpItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProgressBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_dp_creator, parent, false);
        return new DpItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(DpItemHolder holder, int position) {
        DpCreatorImage image = (DpCreatorImage) this.images.get(position);
        holder.binding.progressBar.setVisibility(View.VISIBLE);
        Glide.with(holder.itemView.getContext()).load(image.getPreview()).listener(holder).into(holder.binding.icon);
        holder.itemView.setOnClickListener(new ListItemActionListener(this, position, holder, 3));
    }
}
