/*
 * Copies a bundled mp4 test resource into a fresh storage folder and opens the player with its
 * absolute path in the "path" extra. It then checks the caption, the PlayerView binding and the
 * prepared media item. Stopping the activity releases the player and nulls the field, and starting
 * it again builds a new player instance.
 */
package daldelin.videosaver.storysaver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.net.Uri;

import androidx.media3.common.Player;

import daldelin.videosaver.storysaver.downloads.DeviceStorage;
import daldelin.videosaver.storysaver.downloads.DownloadService;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The saved video's player (ActivityVideoPlayer, media3). */
@RunWith(RobolectricTestRunner.class)
public class ActivityVideoPlayerTest {

    @Test
    public void preparesTheSavedVideoAndReleasesItWhenLeft() throws Exception {
        // A one-second mp4 with no tracks: enough for the player to read and prepare it.
        File clip = new File(DeviceStorage.fresh(), "Videos/clip.mp4");
        clip.getParentFile().mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/clip.mp4")) {
            Files.copy(in, clip.toPath());
        }
        ActivityController<ActivityVideoPlayer> controller = Robolectric.buildActivity(ActivityVideoPlayer.class, new Intent().putExtra("path", clip.getAbsolutePath())).setup();
        ActivityVideoPlayer screen = controller.get();
        Player player = screen.player;
        assertEquals("clip.mp4", screen.binding.captionText.getText().toString());
        assertSame(player, screen.binding.playerView.getPlayer());
        assertEquals(Uri.parse(clip.getAbsolutePath()), player.getCurrentMediaItem().localConfiguration.uri);
        // Preparation finishes later than setup; once buffering ends there must be no error, and
        // the state must be past idle, that is ready or ended.
        DownloadService.await(() -> player.getPlaybackState() != Player.STATE_BUFFERING);
        assertNull(player.getPlayerError());
        assertNotEquals(Player.STATE_IDLE, player.getPlaybackState());

        // Stopping releases the player; resuming makes a new one, so the old reference must not be
        // reused afterwards.
        controller.pause().stop();
        assertNull(screen.player);
        controller.start().resume();
        assertNotSame(player, screen.player);
    }
}
