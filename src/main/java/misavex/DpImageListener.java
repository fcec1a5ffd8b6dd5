package misavex;

import daldelin.videosaver.storysaver.dpcreater.ActivityMisaVex;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide listener of the DP editor's frame image: kind 0 for the frame opened with the editor,
 * kind 1 for a frame picked in the editor. Either way the progress bar hides when the load ends;
 * Glide still sets the image itself.
 */
public final class DpImageListener implements RequestListener<Drawable> {
    public final ActivityMisaVex editor;
    public final int kind;

    public DpImageListener(ActivityMisaVex editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        hideProgress();
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        hideProgress();
        return false;
    }

    private void hideProgress() {
        if (this.editor.binding != null && this.editor.binding.progressBar != null) {
            this.editor.binding.progressBar.setVisibility(View.GONE);
        }
    }
}
