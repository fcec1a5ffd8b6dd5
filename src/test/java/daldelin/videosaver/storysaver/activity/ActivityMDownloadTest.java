/*
 * Drives the browser tab's media detection end to end under Robolectric. Each test hands a JSON
 * payload to one of the tab's JavaScript bridges, fetched by name from the shadow WebView. It then
 * opens the video or image bottom sheet through the tab's buttons and clicks a row. Downloads
 * fetch from a `LocalFileServer` started per test and closed after it, and results are checked on
 * disk and in the "tasksmanger" table. `DownloadService.await` polls conditions that settle off
 * the main thread, and `idle` runs posted main-thread work.
 */
package daldelin.videosaver.storysaver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.browser.BrowserFragment;
import app.browser.ImageDownloadJsInterface;
import app.browser.MediaJsInterface;
import app.browser.VideoJsInterface;
import app.container.AppContainer;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.downloads.DownloadService;
import daldelin.videosaver.storysaver.downloads.LocalFileServer;
import daldelin.videosaver.storysaver.model.TasksManagerModel;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * Detecting a page's media through the browser tab's script bridges, the sheets that list them,
 * and downloading the chosen file from a local server into the app's download folder.
 * Robolectric's WebView runs no script, so each test hands a bridge what the injected script
 * would send.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityMDownloadTest {
    /**
     * One local HTTP server per test; URLs from `put` serve the given bytes, while `url` only
     * builds an address.
     */
    private LocalFileServer server;
    private BrowserFragment tab;

    @Before
    public void openBrowser() throws Exception {
        server = new LocalFileServer();
        // Resets the download queue so rows and counts from an earlier test do not leak into this
        // one.
        DownloadService.freshQueue();
        // Media read permissions are granted before the activity is built, so its checks find them
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ActivityM activity = Robolectric.buildActivity(ActivityM.class).setup().get();
        // The tab fragment is added through posted work, so the looper must run before
        // `currentFragment()` returns it.
        idle();
        tab = activity.currentFragment();
    }

    @After
    public void stopServer() {
        server.close();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Object bridge(String name) {
        // ShadowWebView keeps the objects registered through `addJavascriptInterface`, looked up
        // by the same name the tab used.
        ShadowWebView web = shadowOf(tab.agentWeb.webViewHolder.webView);
        return web.getJavascriptInterface(name);
    }

    /** What the video script sends for a page with one mp4. */
    private void videoFound(String videoUrl) {
        ((VideoJsInterface) bridge(BrowserFragment.VIDEO_BRIDGE)).onVideoListFetched("{\"xwZemeHvDcdvt\":\"" + server.url("/page.html")
                + "\",\"thumbnail_url\":\"\",\"title\":\"Clip\",\"video_duration\":\"3\",\"video_url_list\":[{\"video_url\":\""
                + videoUrl + "\",\"format\":\"mp4\",\"quality\":\"360\"}]}");
        // The tab shows `relativeTwo` once the video list has been handled, so later sheet clicks
        // find data.
        DownloadService.await(() -> tab.binding.relativeTwo.getVisibility() == View.VISIBLE);
    }

    /** What the common script sends for a page's pictures. */
    private void imagesFound(String... urls) {
        StringBuilder list = new StringBuilder();
        for (String url : urls) {
            // Builds a JSON string array body: ("a", "b") gives "a","b", with a comma before every
            // item but the first.
            list.append(list.length() == 0 ? "" : ",").append('"').append(url).append('"');
        }
        ((ImageDownloadJsInterface) bridge(BrowserFragment.IMAGE_BRIDGE)).onImageListFetched("{\"web_url\":\"" + server.url("/page.html")
                + "\",\"name\":\"Page\",\"image_url_list\":[" + list + "]}");
        // `textThree` holds the found-picture count and stays empty until the bridge's list has
        // been processed.
        DownloadService.await(() -> tab.binding.textThree.getText().length() > 0);
    }

    private View videoSheetRow(int id) {
        // `fabSecondary` opens the video sheet; the row is looked up inside the dialog, not the
        // tab.
        tab.binding.fabSecondary.performClick();
        idle();
        assertTrue(tab.bottomSheetDialog.isShowing());
        return tab.bottomSheetDialog.findViewById(id);
    }

    private RecyclerView imageSheet() {
        // `fabPrimary` opens the picture sheet holding the image list.
        tab.binding.fabPrimary.performClick();
        idle();
        assertTrue(tab.bottomSheetDialog.isShowing());
        return tab.bottomSheetDialog.findViewById(R.id.rv_bottomsheet_image_fatch);
    }

    private static Cursor tasks() {
        // Reads the download tasks straight from the app's SQLite database; callers close the
        // cursor with try-with-resources.
        return ((SQLiteDatabase) AppContainer.instance.dbController.value).rawQuery("SELECT url, path FROM tasksmanger", null);
    }

    @Test
    public void pageMediaShowInSheetsAndChosenVideoDownloads() {
        // 3000 zero bytes, so completion is seen when the file length reaches 3000.
        byte[] video = new byte[3000];
        String videoUrl = server.put("/media/clip.mp4", video);
        videoFound(videoUrl);
        imagesFound(server.put("/media/one.jpg", new byte[10]), server.put("/media/two.jpg", new byte[10]));
        // Two distinct pictures were sent, so the count reads "2".
        assertEquals("2", tab.binding.textThree.getText().toString());

        RecyclerView pictures = imageSheet();
        // The sheet title joins "Picture" with the number of pictures.
        assertEquals("Picture 2", ((TextView) tab.bottomSheetDialog.findViewById(R.id.tv_title_text_bottomsheet_image_fatch)).getText().toString());
        assertEquals(2, pictures.getAdapter().getItemCount());
        tab.bottomSheetDialog.dismiss();

        View download = videoSheetRow(R.id.ll_second_row);
        assertEquals("Clip", ((TextView) tab.bottomSheetDialog.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView qualities = tab.bottomSheetDialog.findViewById(R.id.rv_bottomsheet_dailymotion_video_fatch);
        // The "360" quality from the payload is shown with a "P" suffix.
        assertEquals("360P", ((TextView) qualities.getChildAt(0).findViewById(R.id.tv_title_view_adapter_dailymotion)).getText().toString());
        download.performClick();
        idle();
        // Choosing download closes the sheet.
        assertFalse(tab.bottomSheetDialog.isShowing());

        // Computes the target path the same way the app does, so the test knows which file to
        // watch.
        String path = AppContainer.createPath(videoUrl, null);
        DownloadService.await(() -> new File(path).length() == video.length);
        try (Cursor row = tasks()) {
            assertTrue(row.moveToFirst());
            assertEquals(videoUrl, row.getString(0));
            assertEquals(path, row.getString(1));
        }
        // One started download shows as "1" on the tab's badge.
        assertEquals("1", tab.binding.downloadCount.getText().toString());
    }

    @Test
    public void videoSheetSharesAndCopiesTheLink() {
        String videoUrl = server.url("/media/clip.mp4");
        videoFound(videoUrl);
        // The third row shares: a chooser whose wrapped intent carries the video URL as text.
        videoSheetRow(R.id.ll_third_row).performClick();
        Intent chooser = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(videoUrl, share.getStringExtra(Intent.EXTRA_TEXT));

        videoSheetRow(R.id.ll_first_row).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The first row copies the video URL to the clipboard and closes the sheet.
        assertEquals(videoUrl, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(tab.bottomSheetDialog.isShowing());
    }

    @Test
    public void repeatedFindsAndDownloadsAreKeptOnce() {
        String one = server.put("/media/one.jpg", new byte[10]);
        String two = server.put("/media/two.jpg", new byte[10]);
        String three = server.put("/media/three.jpg", new byte[10]);
        imagesFound(one, two);
        // `two` is sent twice, so the union of both finds is one, two, three: three entries, not
        // four.
        imagesFound(two, three);
        DownloadService.await(() -> tab.binding.textThree.getText().toString().equals("3"));
        assertEquals(3, tab.pendingEntries.size());

        // Each opening of the sheet lists the pictures in turned order; the same one is picked twice.
        imageSheet().getChildAt(tab.pendingEntries.indexOf(two)).performClick();
        idle();
        imageSheet().getChildAt(tab.pendingEntries.indexOf(two)).performClick();
        idle();
        try (Cursor rows = tasks()) {
            // Picking the same picture twice yields a single task row and a badge of "1".
            assertEquals(1, rows.getCount());
        }
        assertEquals("1", tab.binding.downloadCount.getText().toString());
    }

    @Test
    public void savedNamesComeFromTheUrlAndTheMediaType() {
        // No extension in the URL, so the saved name takes ".jpg" from the media type: "photo"
        // becomes Images/photo.jpg.
        String picture = server.put("/media/photo", new byte[10]);
        imagesFound(picture);
        imageSheet().getChildAt(0).performClick();
        idle();
        // Files are saved under the public Downloads folder, inside "DaldeLinLakeLight", in a
        // subfolder per media type.
        File root = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "DaldeLinLakeLight");
        DownloadService.await(() -> new File(root, "Images/photo.jpg").exists());

        String song = server.put("/media/song.mp3", new byte[10]);
        ((MediaJsInterface) bridge(BrowserFragment.MEDIA_BRIDGE)).onMediaDetected("{\"web_url\":\"" + server.url("/page.html")
                + "\",\"title\":\"Song\",\"media_list\":[{\"url\":\"" + song + "?x=1\",\"video_duration\":\"3\",\"type\":3}]}");
        // The media bridge opens its sheet on its own, so the test waits for it instead of
        // clicking a button.
        DownloadService.await(() -> tab.bottomSheetDialog != null && tab.bottomSheetDialog.isShowing());
        tab.bottomSheetDialog.findViewById(R.id.ll_second_row).performClick();
        DownloadService.await(() -> new File(root, "Audio/song.mp3").exists());
    }

    @Test
    public void failedDownloadLeavesNoFileButKeepsItsRow() {
        // Only `url` is used, nothing is `put`, so the server has no file at this path and the
        // download fails.
        String missing = server.url("/media/gone.mp4");
        videoFound(missing);
        videoSheetRow(R.id.ll_second_row).performClick();
        idle();
        TasksManagerModel model = AppContainer.instance.findModel(missing, null);
        // Waits for the downloader library to report an error for this task's id and path.
        DownloadService.await(() -> FileDownloader.getImpl().getStatus(model.getId(), model.getPath()) == FileDownloadStatus.error);
        assertFalse(new File(model.getPath()).exists());
        try (Cursor rows = tasks()) {
            // The failed download removes the partial file but keeps its task row.
            assertEquals(1, rows.getCount());
        }
    }

    @Test
    public void videoSheetKeepsItsQualityOrderWhenOpenedAgain() {
        ((VideoJsInterface) bridge(BrowserFragment.VIDEO_BRIDGE)).onVideoListFetched("{\"xwZemeHvDcdvt\":\"" + server.url("/page.html")
                + "\",\"thumbnail_url\":\"\",\"title\":\"Clip\",\"video_duration\":\"3\",\"video_url_list\":[{\"video_url\":\""
                + server.url("/media/low.mp4") + "\",\"format\":\"mp4\",\"quality\":\"360\"},{\"video_url\":\""
                + server.url("/media/high.mp4") + "\",\"format\":\"mp4\",\"quality\":\"720\"}]}");
        DownloadService.await(() -> tab.binding.relativeTwo.getVisibility() == View.VISIBLE);
        for (int opening = 0; opening < 2; opening++) {
            videoSheetRow(R.id.ll_second_row);
            RecyclerView qualities = tab.bottomSheetDialog.findViewById(R.id.rv_bottomsheet_dailymotion_video_fatch);
            assertEquals("720P", ((TextView) qualities.getChildAt(0).findViewById(R.id.tv_title_view_adapter_dailymotion)).getText().toString());
            tab.bottomSheetDialog.dismiss();
        }
    }

    @Test
    public void mp4WithoutDurationIsListedWithoutCrashing() throws Exception {
        // A thread-safe list, because exceptions may arrive from background threads.
        java.util.List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // A default handler catches crashes on any thread that the test cannot see directly, such
        // as the duration read.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // No video_duration, so the duration is read from the file itself, which has none.
            ((MediaJsInterface) bridge(BrowserFragment.MEDIA_BRIDGE)).onMediaDetected("{\"web_url\":\"" + server.url("/page.html")
                    + "\",\"title\":\"Clip\",\"media_list\":[{\"url\":\"" + server.put("/media/clip.mp4", new byte[10]) + "\",\"type\":2}]}");
            DownloadService.await(() -> tab.bottomSheetDialog != null && tab.bottomSheetDialog.isShowing());
            // Gives background work started by showing the sheet time to fail before the handler
            // is restored.
            Thread.sleep(1000);
        } finally {
            // The old handler is restored even when waiting fails, so later tests keep normal
            // crash handling.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // The assertion message prints any caught exceptions.
        assertTrue(crashes.toString(), crashes.isEmpty());
    }
}
