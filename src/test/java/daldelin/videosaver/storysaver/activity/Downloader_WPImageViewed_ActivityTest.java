/*
 * Writes a picture into the WhatsApp status folder on the emulated external storage, checks that
 * StatusListHolder.load finds it, then opens the status viewer at position 0. The first test saves
 * through the download layout, compares the bytes in SavedStatusListHolder's save folder, and
 * expects the download layout to give way to the delete one. The second test opens the viewer
 * without the del extra and checks that its pager still holds the status.
 */
package daldelin.videosaver.storysaver.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import daldelin.videosaver.storysaver.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.templates.TemplatesServer;

import status.SavedStatusListHolder;
import status.StatusListHolder;

/** The status saver: a status file in WhatsApp's status folder is listed, shown and saved. */
@RunWith(RobolectricTestRunner.class)
public class Downloader_WPImageViewed_ActivityTest {

    @Test
    public void statusIsListedAndSaved() throws Exception {
        File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        // The bytes are kept in picture so the saved copy can be compared byte for byte later.
        byte[] picture = TemplatesServer.frame("status1.jpg".hashCode());
        Files.write(new File(statuses, "status1.jpg").toPath(), picture);
        assertEquals(1, StatusListHolder.load().size());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Downloader_WPImageViewed_Activity.class)
                .putExtra("pos", 0).putExtra("del", "save");
        Downloader_WPImageViewed_Activity viewer = Robolectric.buildActivity(Downloader_WPImageViewed_Activity.class, intent).setup().get();
        assertEquals(1, viewer.viewPager.getAdapter().getCount());
        // The shown name is the file name looked up in the save folder afterwards.
        String name = ((TextView) viewer.findViewById(R.id.txtname)).getText().toString();
        assertEquals(View.VISIBLE, viewer.downloadLayout.getVisibility());

        viewer.downloadLayout.performClick();
        // The copy is read right after the click, with no wait, so saving must finish within the
        // click.
        assertArrayEquals(picture, Files.readAllBytes(new File(SavedStatusListHolder.saveFolder(), name).toPath()));
        // After saving, the delete layout replaces the download one, and the saved list holds one
        // entry.
        assertEquals(View.VISIBLE, viewer.deleteLayout.getVisibility());
        assertEquals(View.GONE, viewer.downloadLayout.getVisibility());
        assertEquals(1, SavedStatusListHolder.savedStatusList.size());
    }

    @Test
    public void statusOpensWithoutTheDelExtra() throws Exception {
        File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        Files.write(new File(statuses, "status1.jpg").toPath(), TemplatesServer.frame("status1.jpg".hashCode()));
        assertEquals(1, StatusListHolder.load().size());

        // Without del, the viewer still builds, and its pager holds the one status.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Downloader_WPImageViewed_Activity.class).putExtra("pos", 0);
        Downloader_WPImageViewed_Activity viewer = Robolectric.buildActivity(Downloader_WPImageViewed_Activity.class, intent).setup().get();
        assertEquals(1, viewer.viewPager.getAdapter().getCount());
    }
}
