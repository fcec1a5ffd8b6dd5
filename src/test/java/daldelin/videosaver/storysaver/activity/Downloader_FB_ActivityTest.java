/*
 * Tests the Facebook link screen in two ways. The first test logs in and downloads from the
 * SocialSitesRule server. It sets a c_user cookie, fires the WebView's page-finished and console
 * callbacks by hand, and checks that the login screen closes. The link download must then send
 * that cookie, produce a model for the HD video url and write bytes to its path. The second test
 * points the facebook.url property at a local socket that sends a cut-off reply, and the screen
 * must end its loading with a message.
 */
package daldelin.videosaver.storysaver.activity;

import static daldelin.videosaver.storysaver.downloads.DownloadService.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.ConsoleMessage;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.EditText;

import app.container.AppContainer;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.downloads.DownloadService;
import daldelin.videosaver.storysaver.model.TasksManagerModel;

import java.io.File;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.social.SocialSitesRule;

/** The Facebook link downloader: after the login its video link's HD file downloads, asked with the login's cookies. */
@RunWith(RobolectricTestRunner.class)
public class Downloader_FB_ActivityTest {
    @Rule
    public final SocialSitesRule sites = new SocialSitesRule();

    @Test
    public void loginThenVideoLinkDownloads() throws Exception {
        DownloadService.freshQueue();
        Downloader_FB_Activity activity = Robolectric.buildActivity(Downloader_FB_Activity.class).setup().get();
        activity.findViewById(R.id.link_login).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        MainLoginScreen login = Robolectric.buildActivity(MainLoginScreen.class, started).setup().get();
        CookieManager.getInstance().setCookie("https://www.facebook.com/", "c_user=7");
        shadowOf(login.webView).getWebViewClient().onPageFinished(login.webView, "https://www.facebook.com/");
        // The login screen also gets the cookie text through the chrome client's console callback,
        // and after that it must be finishing.
        shadowOf(login.webView).getWebChromeClient().onConsoleMessage(new ConsoleMessage("c_user=7", "", 0, ConsoleMessage.MessageLevel.LOG));
        assertTrue(login.isFinishing());

        ((EditText) activity.findViewById(R.id.link_field)).setText("https://www.facebook.com/watch/?v=42");
        activity.findViewById(R.id.link_download).performClick();
        String video = sites.server.baseUrl() + "media/fb_hd.mp4";
        await(() -> AppContainer.instance.findModel(video, "Facebook") != null);
        // The first request the server saw is the watch page, asked for with the login's cookie.
        assertEquals("/watch/?v=42 Cookie: c_user=7", sites.server.requests.get(0));
        TasksManagerModel model = AppContainer.instance.findModel(video, "Facebook");
        // The model exists once it is queued, but the file has bytes only once data arrives, so
        // this waits a second time.
        await(() -> new File(model.getPath()).length() > 0);
    }

    @Test
    public void pageCutOffMidwayEndsTheLoadingWithAMessage() throws Exception {
        // Port 0 lets the system pick a free port, and try-with-resources closes it when the test
        // ends.
        try (ServerSocket cutOff = new ServerSocket(0)) {
            new Thread(() -> {
                try (Socket socket = cutOff.accept()) {
                    // Reads the request once, up to 8192 bytes, without parsing it, then answers.
                    socket.getInputStream().read(new byte[8192]);
                    OutputStream out = socket.getOutputStream();
                    // The header promises 1000 bytes, but only the start of a JSON object follows.
                    // The socket closes on leaving the try, so the reader hits end of stream
                    // partway through the body.
                    out.write("HTTP/1.1 200 OK\r\nContent-Length: 1000\r\n\r\n{\"hd_src\"".getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                } catch (Exception ignored) {
                }
            }).start();
            // The screen, built after this line, gets the local port as the site's base url.
            System.setProperty("facebook.url", "http://127.0.0.1:" + cutOff.getLocalPort() + "/");
            Downloader_FB_Activity activity = Robolectric.buildActivity(Downloader_FB_Activity.class).setup().get();
            ((EditText) activity.findViewById(R.id.link_field)).setText("https://www.facebook.com/watch/?v=42");
            activity.findViewById(R.id.link_download).performClick();
            View loading = activity.findViewById(R.id.link_loading);
            // The loading view turning GONE marks the end of the lookup. The latest toast must
            // then be the no-media message.
            await(() -> loading.getVisibility() == View.GONE);
            assertEquals(activity.getString(R.string.no_media_found), ShadowToast.getTextOfLatestToast());
        }
    }
}
