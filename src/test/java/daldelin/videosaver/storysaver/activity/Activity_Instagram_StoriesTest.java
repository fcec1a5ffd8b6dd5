/*
 * Drives the story screen from login to download under Robolectric. The login tile starts the
 * login activity for a result. The test then sets session cookies itself, fires the page-finished
 * callback the WebView would fire, and hands the login's result back to the story screen. The tray
 * is then fetched from the SocialSitesRule server with those cookies. Clicking a user row opens
 * that user's stories, and a story's download button registers a download model that AppContainer
 * finds by url and site. DownloadService.await idles the main looper between checks.
 */
package daldelin.videosaver.storysaver.activity;

import static daldelin.videosaver.storysaver.downloads.DownloadService.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.UserListAdapter;

import app.container.AppContainer;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.downloads.DownloadService;
import daldelin.videosaver.storysaver.dp_download.activities.ActivityLoginAuth;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import server.social.SocialSitesRule;

import util.InstagramApi;

/** The story viewer: after the Instagram login its tray lists the users, a user's stories show and download. */
@RunWith(RobolectricTestRunner.class)
public class Activity_Instagram_StoriesTest {
    @Rule
    public final SocialSitesRule sites = new SocialSitesRule();

    @Test
    public void loginThenTrayListsStoriesThatDownload() throws Exception {
        // AppContainer outlives each test's application as a static, so a fresh queue is made
        // before the screen is built.
        DownloadService.freshQueue();
        Activity_Instagram_Stories stories = Robolectric.buildActivity(Activity_Instagram_Stories.class).setup().get();
        assertFalse(stories.loginSwitch.isChecked());

        stories.findViewById(R.id.RLLoginInstagram).performClick();
        // The login is started for a result, and 100 is the request code the story screen uses.
        // The same intent then builds the login activity, so it sees exactly what the screen sent.
        ShadowActivity.IntentForResult login = shadowOf(stories).getNextStartedActivityForResult();
        assertEquals(100, login.requestCode);
        ActivityLoginAuth auth = Robolectric.buildActivity(ActivityLoginAuth.class, login.intent).setup().get();
        String page = InstagramApi.baseUrl() + "accounts/login/";
        // Robolectric's WebView runs no login page, so the cookies a signed-in session would leave
        // are set on the login url before the page-finished call.
        CookieManager.getInstance().setCookie(page, "ds_user_id=42");
        CookieManager.getInstance().setCookie(page, "sessionid=abc");
        shadowOf(auth.webView).getWebViewClient().onPageFinished(auth.webView, page);
        // Finishing with RESULT_OK is what the story screen's result handling receives next.
        assertTrue(auth.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());

        // Robolectric does not route the result back by itself, so receiveResult delivers it with
        // the started intent. This turns the login switch on and leads to the tray request.
        shadowOf(stories).receiveResult(login.intent, Activity.RESULT_OK, null);
        assertTrue(stories.loginSwitch.isChecked());
        RecyclerView users = stories.userList;
        // The tray arrives off the main thread, and await keeps idling the main looper until the
        // rows are laid out.
        await(() -> users.getChildCount() > 0);
        assertEquals(2, users.getAdapter().getItemCount());
        assertEquals("Alice Example", ((TextView) users.getChildAt(0).findViewById(R.id.story_user_name)).getText().toString());
        // The second user is checked through the adapter's users list rather than through a
        // laid-out row.
        assertEquals("Bob Sample", ((UserListAdapter) users.getAdapter()).users.get(1).getUser().getFull_name());
        // The recorded request line shows the tray was asked for with both login cookies joined in
        // one Cookie header.
        assertTrue(sites.server.requests.contains("/reels_tray Cookie: ds_user_id=42; sessionid=abc"));

        users.getChildAt(0).performClick();
        RecyclerView grid = stories.storiesList;
        // The first user's stories fill the grid with two rows. The second row's download button
        // is the one pressed.
        await(() -> grid.getChildCount() == 2);
        grid.getChildAt(1).findViewById(R.id.story_download).performClick();
        // Only registration is checked here: findModel with the story's media url and the site
        // name Instagram must return a model, without waiting for the file.
        assertNotNull(AppContainer.instance.findModel(sites.server.baseUrl() + "media/story2.mp4", "Instagram"));
    }
}
