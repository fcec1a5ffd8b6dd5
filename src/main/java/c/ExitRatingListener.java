package c;

import daldelin.videosaver.storysaver.activity.Downloader_ExitApp_Activity;
import daldelin.videosaver.storysaver.activity.Downloader_FeedUs_Activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;

/**
 * Stars of the exit screen. Once rated, "check_rate" is set so the stars stay hidden; 4 stars or
 * more open the app's store page, fewer open the feedback form.
 */
public final class ExitRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final Downloader_ExitApp_Activity activity;

    public ExitRatingListener(Downloader_ExitApp_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        activity.prefsEditor.putBoolean("check_rate", true).apply();
        activity.rateLayout.setVisibility(View.GONE);
        if (rating >= 4) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        } else {
            activity.startActivity(new Intent(activity, Downloader_FeedUs_Activity.class));
        }
    }
}
