/*
 * Sets the profile screen's spinner, error text and retry button to match the outcome of one Glide
 * load, and leaves the drawing to Glide.
 */
package f;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Outcome of loading the profile picture: the spinner stops either way; on failure the error
 * text and the retry button show.
 */
public final class ProfilePictureLoadListener implements RequestListener<Drawable> {
    public final Button retryButton;
    public final TextView errorText;
    public final SpinKitView spinner;

    public ProfilePictureLoadListener(Button retryButton, TextView errorText, SpinKitView spinner) {
        this.retryButton = retryButton;
        this.errorText = errorText;
        this.spinner = spinner;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        spinner.setVisibility(View.GONE);
        errorText.setVisibility(View.VISIBLE);
        retryButton.setVisibility(View.VISIBLE);
        // Returning false lets Glide go on with its usual failure handling on the target, such as
        // setting an error drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        spinner.setVisibility(View.GONE);
        // The error text and retry button are hidden here too, which clears them after a retry
        // that succeeds.
        errorText.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);
        // Returning false lets Glide put the drawable into the target itself.
        return false;
    }
}
