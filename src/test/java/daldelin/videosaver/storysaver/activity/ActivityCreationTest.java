/*
 * Checks the creations screen against real files. Before each test, DeviceStorage gives a fresh
 * storage root with a DPCreator folder holding two PNGs, so the screen should list a single folder
 * row. One test reaches the screen through the settings row and follows a tap on that row to the
 * photo screen, with the folder name passed as an extra. The other test deletes the folder through
 * the confirm dialog and checks both the file system and the emptied list.
 */
package daldelin.videosaver.storysaver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.ItemBindingBase;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.downloads.DeviceStorage;
import daldelin.videosaver.storysaver.downloads.DownloadService;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My creations (ActivityCreation): the saved creation folders, opened and deleted. */
@RunWith(RobolectricTestRunner.class)
public class ActivityCreationTest {
    /**
     * The saved creation folder; the delete test checks whether it still exists after each dialog
     * choice.
     */
    private File folder;

    @Before
    public void saveCreations() throws Exception {
        folder = new File(DeviceStorage.fresh(), "DPCreator");
        // Two files in one folder give the "(2 Items)" subtitle asserted later.
        DeviceStorage.save(folder, "1.png", 0);
        DeviceStorage.save(folder, "2.png", 0);
    }

    private static ActivityCreation open(Intent intent) {
        ActivityCreation screen = Robolectric.buildActivity(ActivityCreation.class, intent).setup().get();
        // Waits for the one folder row to be laid out rather than reading the list straight after
        // setup.
        DownloadService.await(() -> screen.binding.recyclerView.getChildCount() == 1);
        return screen;
    }

    private static ItemBindingBase row(ActivityCreation screen) {
        // Binding of the first and only row, which exposes the title, subtitle and icon views the
        // tests read and tap.
        return DataBindingUtil.getBinding(screen.binding.recyclerView.getChildAt(0));
    }

    @Test
    public void settingsOpenCreationsWhoseFolderOpensInPhotos() {
        ActivitySetting settings = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        settings.binding.fourthRow.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ActivityCreation.class.getName(), next.getComponent().getClassName());

        ActivityCreation screen = open(next);
        assertEquals("DPCreator", row(screen).title.getText().toString());
        assertEquals("(2 Items)", row(screen).subtitle.getText().toString());
        row(screen).getRoot().performClick();
        Intent photos = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityMyPhoto.class.getName(), photos.getComponent().getClassName());
        assertEquals("DPCreator", photos.getStringExtra("Name"));
    }

    @Test
    public void creationIsDeletedOnlyAfterTheConfirm() {
        // An empty intent is enough here, because the listed folder comes from storage and not
        // from the intent.
        ActivityCreation screen = open(new Intent());
        row(screen).icon.performClick();
        // Cancelling with the cross must leave the folder on disk.
        ShadowDialog.getLatestDialog().findViewById(R.id.textDialogCross).performClick();
        assertTrue(folder.exists());

        row(screen).icon.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textDialogYes).performClick();
        // Idles the main looper so the work that follows the deletion has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(folder.exists());
        assertEquals(0, screen.binding.recyclerView.getAdapter().getItemCount());
        // Once no rows are left, secondImageView is expected to turn visible.
        assertEquals(View.VISIBLE, screen.binding.secondImageView.getVisibility());
    }
}
