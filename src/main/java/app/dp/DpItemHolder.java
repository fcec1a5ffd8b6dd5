package app.dp;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProgressBindingBase;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * One template cell of a DP creator category (item_dp_creator). It also listens to its preview
 * load, hiding its progress bar when the load ends.
 */
public final class DpItemHolder extends RecyclerView.ViewHolder implements RequestListener<Drawable> {
    public final ProgressBindingBase binding;

    public DpItemHolder(ProgressBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.binding.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.binding.progressBar.setVisibility(View.GONE);
        return false;
    }
}
