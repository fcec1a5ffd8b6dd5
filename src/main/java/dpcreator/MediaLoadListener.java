package dpcreator;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Hides a template row's progress bar once its preview has loaded or failed; Glide still sets the
 * image itself (both callbacks return false).
 */
public final class MediaLoadListener implements RequestListener<Drawable> {
    public final MediaItemHolder holder;
    public final int kind;

    public MediaLoadListener(MediaItemHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.holder.binding.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.holder.binding.progressBar.setVisibility(View.GONE);
        return false;
    }
}
