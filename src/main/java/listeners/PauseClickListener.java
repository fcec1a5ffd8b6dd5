/*
 * Toggles the viewer's video on each click. It chooses the branch by whether the video view is
 * playing now, then swaps the button icon to show what the next click will do.
 */
package listeners;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.activity.Downloader_WPImageViewed_Activity;

import android.view.View;

/**
 * Pause button of the status viewer's video (kind 2): pauses or resumes it, with the icon to
 * match.
 */
public final class PauseClickListener implements View.OnClickListener {
    public final int kind;
    public final Downloader_WPImageViewed_Activity activity;

    public PauseClickListener(int kind, Downloader_WPImageViewed_Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // This is read at click time, so a video that stopped on its own counts as not playing,
        // and the click calls start.
        if (activity.videoView.isPlaying()) {
            activity.videoView.pause();
            activity.pauseButton.setImageResource(R.drawable.ic_play_circle_filled_black_24dp);
        } else {
            activity.videoView.start();
            activity.pauseButton.setImageResource(R.drawable.ic_pause_circle_filled_black_24dp);
        }
    }
}
