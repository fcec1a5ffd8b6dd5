/*
 * Plays one media file whose path arrives as the "path" intent extra, in a full-screen player view
 * with the file's name as a caption. initializePlayer builds a fresh ExoPlayer and releasePlayer
 * tears it down. Between the two, the fields playbackPosition, currentItem and playWhenReady carry
 * the state, so a rebuilt player resumes at the same item, position and play/pause setting.
 * onStart always builds and onResume builds only when no player exists, while onPause and onStop
 * both release, so releasePlayer must tolerate a null player. onCreate must run first so the
 * binding's player view exists to attach to.
 */
package daldelin.videosaver.storysaver.activity;

import app.ui.menu.ActionClickListener;

import app.databinding.PlayerBindingBase;

import app.reflect.KotlinIntrinsics;

import insets.InsetsListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.F;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.List;

public final class ActivityVideoPlayer extends AppCompatActivity {
    public PlayerBindingBase binding;
    public final F backPressedCallback = new F(13, this);
    public static final int INITIAL_VALUE = 0;

    /**
     * Written by releasePlayer in milliseconds and fed back as the start position; it starts at 0,
     * so the first build plays from the beginning.
     */
    public long playbackPosition;
    public int currentItem;

    /**
     * Starts true so the first open plays at once; afterwards it mirrors the play/pause state
     * captured at the last release.
     */
    public boolean playWhenReady = true;

    public ExoPlayer player;

    public final void initializePlayer() {
        ExoPlayer.Builder exoPlayerBuilder = new ExoPlayer.Builder(this);
        // A builder may build only once; a second build fails.
        ExoPlayer exoPlayerImpl = exoPlayerBuilder.build();
        PlayerBindingBase playerBindingBase = this.binding;
        // Without a binding the player is still built and prepared, but it has no view to render
        // into.
        PlayerView playerView = playerBindingBase != null ? playerBindingBase.playerView : null;
        if (playerView != null) {
            playerView.setPlayer(exoPlayerImpl);
        }
        String stringExtra = getIntent().getStringExtra("path");
        // A missing extra becomes an empty URI, so the list always holds exactly one item and 0 is
        // its only valid index.
        List of = ImmutableList.of(MediaItem.fromUri(stringExtra == null ? "" : stringExtra));
        int i3 = this.currentItem;
        long j = this.playbackPosition;
        // setMediaItems(items, startIndex, startPositionMs). A start index past a non-empty
        // timeline throws; an empty timeline accepts any index.
        exoPlayerImpl.setMediaItems(of, i3, j);
        exoPlayerImpl.setPlayWhenReady(this.playWhenReady);
        exoPlayerImpl.prepare();
        this.player = exoPlayerImpl;
    }

    public final void releasePlayer() {
        ExoPlayer exoPlayerImpl = this.player;
        if (exoPlayerImpl != null) {
            // Read before release, because the player cannot report its state once released.
            this.playbackPosition = exoPlayerImpl.getCurrentPosition();
            this.currentItem = exoPlayerImpl.getCurrentMediaItemIndex();
            this.playWhenReady = exoPlayerImpl.getPlayWhenReady();
            exoPlayerImpl.release();
        }
        // Cleared even when nothing was released, so onResume's null check triggers a rebuild and
        // a second release does nothing.
        this.player = null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int i = PlayerBindingBase.NONE;
        PlayerBindingBase playerBindingBase = (PlayerBindingBase) DataBindingUtil.inflate(layoutInflater, 2131558450, null, false);
        this.binding = playerBindingBase;
        ConstraintLayout constraintLayout = null;
        setContentView(playerBindingBase != null ? playerBindingBase.getRoot() : null);
        PlayerBindingBase playerBindingBase2 = this.binding;
        if (playerBindingBase2 != null) {
            constraintLayout = playerBindingBase2.playerContainer;
        }
        // Throws if the binding or its container is missing, since the insets listener needs a
        // real view.
        KotlinIntrinsics.checkNotNull(constraintLayout);
        InsetsListener insetsListener = new InsetsListener(26);
        ViewCompat.setOnApplyWindowInsetsListener(constraintLayout, insetsListener);
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        PlayerBindingBase playerBindingBase3 = this.binding;
        View view = playerBindingBase3 != null ? playerBindingBase3.icon : null;
        if (view != null) {
            view.setOnClickListener(new ActionClickListener(10, this));
        }
        PlayerBindingBase playerBindingBase4 = this.binding;
        TextView textView = playerBindingBase4 != null ? playerBindingBase4.captionText : null;
        if (textView != null) {
            String stringExtra = getIntent().getStringExtra("path");
            // Only the last path segment is shown, e.g. "/storage/x/clip.mp4" gives "clip.mp4"; a
            // missing extra gives an empty caption.
            textView.setText(new File(stringExtra != null ? stringExtra : "").getName());
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        releasePlayer();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.player == null) {
            initializePlayer();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Pairs with the release in onStop; the following onResume sees this player and does not
        // build a second one.
        initializePlayer();
    }

    @Override
    public final void onStop() {
        super.onStop();
        releasePlayer();
    }
}
