/*
 * Restarts the profile-picture load when the retry button is tapped, putting the views back into
 * the loading state before asking Glide again.
 */
package f;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.dp_download.activities.Activity_LowQuality_DP;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Retry button of the profile-picture screen: hides the error, shows the spinner and loads the
 * picture again.
 */
public final class ProfilePictureRetryClickListener implements View.OnClickListener {
    public final Activity_LowQuality_DP activity;
    public final Button retryButton;
    public final TextView errorText;
    public final SpinKitView spinner;

    public ProfilePictureRetryClickListener(Activity_LowQuality_DP activity, Button retryButton, TextView errorText, SpinKitView spinner) {
        this.activity = activity;
        this.retryButton = retryButton;
        this.errorText = errorText;
        this.spinner = spinner;
    }

    @Override
    public void onClick(View view) {
        // The loading state must be set before the request, because the new listener is what hides
        // the spinner and may show the error again.
        retryButton.setVisibility(View.GONE);
        errorText.setVisibility(View.GONE);
        spinner.setVisibility(View.VISIBLE);
        // Each tap builds a fresh listener over the same three views and loads the user's picture
        // address into the photo view.
        Glide.with(activity).load(activity.user.getProfile_pic_url()).listener(new ProfilePictureLoadListener(retryButton, errorText, spinner))
                .into((AppCompatImageView) activity.findViewById(R.id.photo_view));
    }
}
