/*
 * Exercises the downloads screen's two tabs against a local HTTP server and a fresh storage root.
 * Setup saves one file under Videos and one under Images and leaves Audio empty. It also serves a
 * 5000-byte long.mp4 that the server holds back, so its download stays in progress, and queues
 * that URL through AppContainer. The first tab therefore has a live task row and the second tab
 * lists folders. Tests find each tab's fragment by its tag and wait on DownloadService until rows
 * exist. They then drive pause, resume, delete and folder removal through the row views, checking
 * FileDownloader's status, the downloaded file's length and the tasksmanger table.
 */
package daldelin.videosaver.storysaver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.appopen.FormatUtils;
import app.browser.FolderListFragment;
import app.browser.HistoryFragment;
import app.container.AppContainer;
import app.databinding.ItemBindingBase;
import app.download.DownloadItemHolder;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.downloads.DeviceStorage;
import daldelin.videosaver.storysaver.downloads.DownloadService;
import daldelin.videosaver.storysaver.downloads.LocalFileServer;
import daldelin.videosaver.storysaver.model.DownloadVideo;
import daldelin.videosaver.storysaver.model.TasksManagerModel;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The downloads screen: its in-progress tab (the tasks database) and its saved-folders tab. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDownloadProgressTest {
    /**
     * Closed in tearDown after every test, so each test serves from its own server.
     */
    private LocalFileServer server;
    private File root;
    /**
     * The task that setUp queues; its id and path feed FileDownloader's status query and the final
     * file-length check.
     */
    private TasksManagerModel queued;

    @Before
    public void setUp() throws Exception {
        root = DeviceStorage.fresh();
        // Two folders holding one file each plus one empty folder, so the saved-folders tab is
        // expected to list two rows.
        DeviceStorage.save(root, "Videos/clip.mp4", 0);
        DeviceStorage.save(root, "Images/photo.jpg", 0);
        new File(root, "Audio").mkdirs();
        server = new LocalFileServer();
        server.put("/media/long.mp4", new byte[5000]);
        // Holding the response keeps the download running, so the row shows the pause label
        // instead of completing at once.
        server.hold("/media/long.mp4");
        // Reset before queueing, so the in-progress list starts with this test's task.
        DownloadService.freshQueue();
        queued = AppContainer.instance.add(server.url("/media/long.mp4"), AppContainer.MEDIA_VIDEO);
    }

    @After
    public void tearDown() {
        server.close();
    }

    private static ActivityDownloadProgress open() {
        ActivityDownloadProgress screen = Robolectric.buildActivity(ActivityDownloadProgress.class).setup().get();
        // Waits until both tabs have rows, so the helpers that read child 0 of either list find a
        // view.
        DownloadService.await(() -> folders(screen).binding.mRecyclerView.getChildCount() > 0 && progress(screen).binding.recyclerView.getChildCount() > 0);
        return screen;
    }

    private static HistoryFragment progress(ActivityDownloadProgress screen) {
        // The in-progress tab is found under the tag "f0" and the saved-folders tab under "f1"; a
        // wrong tag makes the cast or a later access fail.
        return (HistoryFragment) screen.getSupportFragmentManager().findFragmentByTag("f0");
    }

    private static FolderListFragment folders(ActivityDownloadProgress screen) {
        return (FolderListFragment) screen.getSupportFragmentManager().findFragmentByTag("f1");
    }

    private static DownloadItemHolder row(ActivityDownloadProgress screen) {
        RecyclerView list = progress(screen).binding.recyclerView;
        // View holder of the first visible row; with a single queued task, this is where its name,
        // status and label are read.
        return (DownloadItemHolder) list.getChildViewHolder(list.getChildAt(0));
    }

    @Test
    public void browserShortcutOpensDownloadsAndSavedFolders() {
        ActivityM browser = Robolectric.buildActivity(ActivityM.class).setup().get();
        // Idles so the browser's fragment is ready before its downloads shortcut is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        browser.currentFragment().binding.imageEleven.performClick();
        Intent next = shadowOf(browser).getNextStartedActivity();
        assertEquals(ActivityDownloadProgress.class.getName(), next.getComponent().getClassName());

        ActivityDownloadProgress screen = open();
        assertEquals("In progress", screen.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Completed", screen.binding.tabLayout.getTabAt(1).getText().toString());
        // The status text and the "pause" label only appear once the download is running, so both
        // are awaited before the name is checked.
        DownloadService.await(() -> row(screen).statusView.getText().length() > 0 && "pause".equals(row(screen).label));
        assertEquals("long.mp4", row(screen).nameView.getText().toString());

        // Only folders holding files are listed; a tap opens the folder.
        RecyclerView list = folders(screen).binding.mRecyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        ItemBindingBase first = DataBindingUtil.getBinding(list.getChildAt(0));
        String name = first.title.getText().toString();
        // The two folder rows come in no fixed order, so either name is accepted. That name is
        // then checked against the extra passed to the photo screen.
        assertTrue(name.equals("Videos") || name.equals("Images"));
        assertEquals("(1 Items)", first.subtitle.getText().toString());
        first.getRoot().performClick();
        Intent photos = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityMyPhoto.class.getName(), photos.getComponent().getClassName());
        assertEquals(name, photos.getStringExtra("Name"));
    }

    @Test
    public void eachRowShowsTheDetailsCachedForItsOwnVideoOnly() {
        // As the browser's video sheet queues a video: its details cached under its link.
        DownloadVideo other = new DownloadVideo();
        // Both links come from the same server, so only the cached name can tell the two rows
        // apart.
        other.link = server.url("/media/other.mp4");
        other.name = "Other clip";
        // Cached under the name "Other clip"; the task from setUp has no cached entry and is
        // expected to show its file name, long.mp4.
        FormatUtils.cachedItems.add(other);
        AppContainer.instance.add(other.link, AppContainer.MEDIA_VIDEO);
        try {
            ActivityDownloadProgress screen = open();
            RecyclerView list = progress(screen).binding.recyclerView;
            // Two rows: the task from setUp and the one added here.
            DownloadService.await(() -> list.getChildCount() == 2);
            // Names are compared as a set because the row order is not asserted.
            Set<String> names = new HashSet<>();
            for (int i = 0; i < 2; i++) {
                names.add(((DownloadItemHolder) list.getChildViewHolder(list.getChildAt(i))).nameView.getText().toString());
            }
            assertEquals(new HashSet<>(Arrays.asList("long.mp4", "Other clip")), names);
        } finally {
            // Cleared in finally, because cachedItems is static and would otherwise carry into
            // later tests.
            FormatUtils.cachedItems.clear();
        }
    }

    @Test
    public void downloadPausesResumesAndItsRowIsDeleted() {
        ActivityDownloadProgress screen = open();
        // Pausing switches the row's label from "pause" to "start", and the status then shows the
        // download_paused string.
        DownloadService.await(() -> "pause".equals(row(screen).label));
        row(screen).pauseButton.performClick();
        DownloadService.await(() -> "start".equals(row(screen).label));
        assertEquals(screen.getString(R.string.download_paused), row(screen).statusView.getText().toString());

        // Once the server sends on, the paused download's thread stores what it got and ends; then
        // it is resumed.
        server.release();
        // The resume tap waits for this, so it does not race the paused thread that is still
        // storing its bytes.
        DownloadService.await(DownloadService::noDownloadRunning);
        row(screen).pauseButton.performClick();
        // Completion is read from FileDownloader itself by id and path; the file must then hold
        // all 5000 bytes the server sends.
        DownloadService.await(() -> FileDownloader.getImpl().getStatus(queued.getId(), queued.getPath()) == FileDownloadStatus.completed);
        assertEquals(5000, new File(queued.getPath()).length());

        // After the play button is tapped on the finished row and the looper is idled, the test
        // expects no task in either the table or the adapter.
        row(screen).playButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Queries the table directly through AppContainer's database handle; try-with-resources
        // closes the cursor.
        try (Cursor rows = ((SQLiteDatabase) AppContainer.instance.dbController.value).rawQuery("SELECT * FROM tasksmanger", null)) {
            assertEquals(0, rows.getCount());
        }
        assertEquals(0, progress(screen).binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void folderIsDeletedOnlyAfterTheConfirm() {
        ActivityDownloadProgress screen = open();
        RecyclerView list = folders(screen).binding.mRecyclerView;
        ItemBindingBase first = DataBindingUtil.getBinding(list.getChildAt(0));
        // The folder on disk is named after the row's title, which is how the test knows what the
        // dialog should delete.
        File folder = new File(root, first.title.getText().toString());

        first.icon.performClick();
        // This dialog is answered with btn_cancel and btn_ok, not the cross and yes buttons the
        // creation and bookmark dialogs use.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertTrue(folder.exists());

        first.icon.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(folder.exists());
        // One of the two folder rows remains, so mImage stays hidden.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, folders(screen).binding.mImage.getVisibility());
    }
}
