/*
 * Shows one status on a pager page and, for videos, hands playback to the hosting viewer activity.
 * onCreateView loads the "url" argument with Glide and uses the file extension to decide whether
 * to offer the play button. playInline swaps the viewer's pager for its video view, wires the seek
 * bar both ways and starts a main-thread ticker that keeps the bar and time text in step.
 */
package fragments;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.activity.Downloader_WPImageViewed_Activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * One page of the status viewer: the status (argument "url") as a picture; a video gets a play
 * button that plays it in the viewer's own video view, with its seek bar and time.
 */
public class StatusPreviewFragment extends Fragment {
    /**
     * Period of the playback ticker, in milliseconds.
     */
    public static final long PROGRESS_INTERVAL_MS = 500;

    /** Whether url names a video file. */
    public static boolean isVideo(String url) {
        // Case is ignored, so "clip.MP4" counts as a video while "clip.mp4.jpg" does not.
        String lower = url.toLowerCase();
        return lower.endsWith(".mp4") || lower.endsWith(".3gp") || lower.endsWith(".mkv");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_status_preview, container, false);
        // requireArguments throws if the page was made without arguments.
        final String url = requireArguments().getString("url", "");
        ImageView image = view.findViewById(R.id.status_image);
        ImageView play = view.findViewById(R.id.status_play);
        Glide.with(this).load(Uri.parse(url)).into(image);
        if (isVideo(url)) {
            play.setVisibility(View.VISIBLE);
            // The cast requires the page to sit inside Downloader_WPImageViewed_Activity; any
            // other host would throw ClassCastException on tap.
            play.setOnClickListener(v -> playInline((Downloader_WPImageViewed_Activity) requireActivity(), url));
        } else {
            play.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Plays url in the viewer's video view in place of the pager; the seek bar and time follow
     * the playback and the seek bar moves it. Back closes it (the viewer's onBackPressed).
     */
    public static void playInline(final Downloader_WPImageViewed_Activity activity, String url) {
        activity.viewPager.setVisibility(View.GONE);
        activity.viewDownloadLayout.setVisibility(View.GONE);
        activity.videoLayout.setVisibility(View.VISIBLE);
        activity.videoView.setVisibility(View.VISIBLE);
        activity.seekLayout.setVisibility(View.VISIBLE);
        // The pause icon is set because playback starts at once below.
        activity.pauseButton.setImageResource(R.drawable.ic_pause_circle_filled_black_24dp);
        activity.videoView.setVideoURI(Uri.parse(url));
        // The bar's maximum is the duration in milliseconds, so progress and seek positions share
        // that unit.
        activity.videoView.setOnPreparedListener(mp -> activity.seekBar.setMax(activity.videoView.getDuration()));
        activity.videoView.setOnCompletionListener(mp -> activity.pauseButton.setImageResource(R.drawable.ic_play_circle_filled_black_24dp));
        activity.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; the ticker's own setProgress calls report fromUser as
                // false and are ignored here.
                if (fromUser) {
                    activity.videoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        activity.videoView.start();
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The loop ends once the activity is finishing or the video layout is no longer
                // visible, so it stops rescheduling itself.
                if (activity.isFinishing() || activity.videoLayout.getVisibility() != View.VISIBLE) {
                    return;
                }
                int position = activity.videoView.getCurrentPosition();
                activity.seekBar.setProgress(position);
                activity.currentTimeText.setText(Downloader_WPImageViewed_Activity.formatDuration(position));
                // The ticker runs again 500 ms later, so the bar and time text move in half-second
                // steps.
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        });
    }
}
