/*
 * Plays the video whose path arrives as the "path" extra. The player is set up with the path,
 * shown a thumbnail made from the file, and started. The download button is hidden for paths
 * containing "All Video Downloader/" and is wired to a listener given the same path. Back presses
 * go to the player first, and every player is released when the activity pauses.
 */
package daldelin.videosaver.storysaver.activity;

import daldelin.videosaver.storysaver.R;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import listeners.HashtagBackListener;
import listeners.VideoDownloadListener;

public class Downloader_PlayerVideo_Activity extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;
    public FloatingActionButton downloadButton;
    public ProgressDialog progressDialog;

    @Override
    public final void onBackPressed() {
        // When the player reports that it handled the back press, the activity stays open;
        // otherwise normal back handling runs.
        if (!JCVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate( Bundle bundle ) {
        super.onCreate( bundle );
        setContentView( R.layout.activity_videoplay );
        this.downloadButton = (FloatingActionButton) findViewById( R.id.download );
        findViewById( R.id.back ).setOnClickListener( new HashtagBackListener( this, 1 ) );
        // Any exception in this block, including one from reading the extra, is only logged,
        // leaving the screen without playback or a download listener.
        try {
            final String clean = getIntent().getStringExtra( "path" );
            if (clean.contains("All Video Downloader/")) {
                downloadButton.setVisibility( View.GONE );
            } else {
                downloadButton.setVisibility( View.VISIBLE );
            }
            if (!TextUtils.isEmpty( clean )) {
                JCVideoPlayerStandard player = (JCVideoPlayerStandard) findViewById( R.id.videoplayer );
                player.setUp( clean, 0, "" );
                // The thumbnail is created from the file itself before playback starts, so the
                // player has an image to show.
                Bitmap createVideoThumbnail = ThumbnailUtils.createVideoThumbnail( clean, 1 );
                player.thumbImageView.setImageBitmap(createVideoThumbnail);
                player.startVideo();
            } else {
                Toast.makeText( this, "Something Went Wrong", 0 ).show();
            }
            // The listener is attached even when the path is empty and the error toast was shown.
            this.downloadButton.setOnClickListener( new VideoDownloadListener( this, clean, 1 ) );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Releasing every player on pause stops playback whenever the activity leaves the
        // foreground.
        JCVideoPlayer.releaseAllVideos();
    }
}
