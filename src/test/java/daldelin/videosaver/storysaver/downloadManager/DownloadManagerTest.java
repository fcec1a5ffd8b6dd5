/*
 * Tests the DownloadManager service against a LocalFileServer. A url already added to AppContainer
 * gets a new listener and a notification titled with its file name. Once the server releases the
 * transfer, it also gets its full file. A url never added leaves the queued model untouched. Each
 * test starts with a fresh queue and FileDownloader's service unbound, and closes the server
 * afterwards.
 */
package daldelin.videosaver.storysaver.downloadManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.container.AppContainer;
import app.download.DownloadTaskListener;

import com.liulishuo.filedownloader.FileDownloader;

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

/** The download service: started with the url of a queued download, it gives it a progress notification. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    private LocalFileServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalFileServer();
        DownloadService.freshQueue();
        // As on a fresh start of the app, FileDownloader's service is not running yet.
        FileDownloader.getImpl().unBindService();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void urlOfQueuedDownloadGetsItsNotification() throws Exception {
        String url = server.put("/media/long.mp4", new byte[5000]);
        // hold keeps this path's transfer waiting until release, so the download is still in
        // progress while the notification is checked.
        server.hold("/media/long.mp4");
        TasksManagerModel model = AppContainer.instance.add(url, AppContainer.MEDIA_VIDEO);
        // The listener as first queued is kept, to tell when the service replaces it.
        DownloadTaskListener queued = model.listener;

        // The listener swap is polled for up to 5 s in 10 ms steps, rather than assumed done when
        // startCommand returns.
        Robolectric.buildService(DownloadManager.class, new Intent().putExtra("url", url)).create().startCommand(0, 1);
        for (long end = System.currentTimeMillis() + 5000; model.listener == queued && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        assertNotSame(queued, model.listener);
        assertNull(model.listener.adapter);

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by the model's id, and its title must be the url's file
        // name, long.mp4.
        DownloadService.await(() -> shadowOf(notifications).getNotification(model.getId()) != null);
        assertEquals("long.mp4", shadowOf(shadowOf(notifications).getNotification(model.getId())).getContentTitle().toString());
        server.release();
        // After release the file must reach all 5000 bytes.
        DownloadService.await(() -> new File(model.getPath()).length() == 5000);
    }

    @Test
    public void urlNotQueuedChangesNothing() {
        TasksManagerModel model = AppContainer.instance.add(server.put("/media/a.mp4", new byte[10]), AppContainer.MEDIA_VIDEO);
        DownloadTaskListener queued = model.listener;
        // onHandleIntent is called directly, on the test thread, with a url that was never added,
        // so the model's listener must stay the same object.
        Robolectric.buildService(DownloadManager.class).create().get().onHandleIntent(new Intent().putExtra("url", server.url("/media/b.mp4")));
        assertEquals(queued, model.listener);
    }
}
