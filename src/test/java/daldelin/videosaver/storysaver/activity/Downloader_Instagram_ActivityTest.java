/*
 * Covers the Instagram link screen. A post link sent to the SocialSitesRule server yields a video
 * url, and the test waits for its download model and then its file. The file must land in the
 * Instagram folder under DaldeLinLakeLight. The second test destroys the screen while the lookup
 * is still pending and only requires that the loading view ends up hidden without a crash.
 */
package daldelin.videosaver.storysaver.activity;

import static daldelin.videosaver.storysaver.downloads.DownloadService.await;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import app.container.AppContainer;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.downloads.DownloadService;
import daldelin.videosaver.storysaver.model.TasksManagerModel;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.social.SocialSitesRule;

/** The Instagram link downloader: a post link's video is looked up and downloaded into its folder. */
@RunWith(RobolectricTestRunner.class)
public class Downloader_Instagram_ActivityTest {
    @Rule
    public final SocialSitesRule sites = new SocialSitesRule();

    @Test
    public void postLinkMediaDownloads() throws Exception {
        DownloadService.freshQueue();
        Downloader_Instagram_Activity activity = Robolectric.buildActivity(Downloader_Instagram_Activity.class).setup().get();
        ((EditText) activity.findViewById(R.id.link_field)).setText("https://www.instagram.com/p/ABC123/");
        activity.findViewById(R.id.link_download).performClick();
        String video = sites.server.baseUrl() + "media/post.mp4";
        await(() -> AppContainer.instance.findModel(video, "Instagram") != null);
        TasksManagerModel model = AppContainer.instance.findModel(video, "Instagram");
        await(() -> new File(model.getPath()).length() > 0);
        // The saved path ends with the app folder, the site folder and the url's file name,
        // post.mp4.
        assertTrue(model.getPath().endsWith("/DaldeLinLakeLight/Instagram/post.mp4"));
    }

    @Test
    public void screenClosedBeforeTheLookupAnswersDoesNotCrash() {
        ActivityController<Downloader_Instagram_Activity> controller = Robolectric.buildActivity(Downloader_Instagram_Activity.class).setup();
        ((EditText) controller.get().findViewById(R.id.link_field)).setText("https://www.instagram.com/p/ABC123/");
        controller.get().findViewById(R.id.link_download).performClick();
        View loading = controller.get().findViewById(R.id.link_loading);
        // Pause, stop and destroy run in lifecycle order right after the click, before await lets
        // the lookup's answer reach the main looper.
        controller.pause().stop().destroy();
        // The loading view is taken from before destroy, and the late answer must still hide it.
        await(() -> loading.getVisibility() == View.GONE);
    }
}
