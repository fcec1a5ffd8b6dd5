/*
 * Exercises the saved-media folder screen under Robolectric. saveFiles builds a fresh storage root
 * with three files in a "Videos" folder, each stamped one minute later than the one before it.
 * open launches the screen with that folder's name as the "Name" extra and waits until every
 * listed path has a row on screen. The tests then reach rows through their data bindings to check
 * the order, the hand-off to the image pager and the delete confirmation.
 */
package daldelin.videosaver.storysaver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import app.databinding.TripleIconBindingBase;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.downloads.DeviceStorage;
import daldelin.videosaver.storysaver.downloads.DownloadService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A saved folder's files (ActivityMyPhoto): listed newest first, opened, shared and deleted. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMyPhotoTest {
    /**
     * Set in saveFiles; the delete test reads it to check the file on disk directly rather than
     * through the screen.
     */
    private File folder;

    @Before
    public void saveFiles() throws Exception {
        File root = DeviceStorage.fresh();
        folder = new File(root, "Videos");
        // The += runs before each save, so one.jpg gets start + 1 min, two.jpg start + 2 min and
        // clip.mp4 start + 3 min; the newest-first test depends on clip.mp4 carrying the largest
        // stamp.
        long time = 1_700_000_000_000L;
        for (String name : new String[] {"one.jpg", "two.jpg", "clip.mp4"}) {
            DeviceStorage.save(folder, name, time += 60_000);
        }
    }

    private ActivityMyPhoto open() {
        ActivityMyPhoto screen = Robolectric.buildActivity(ActivityMyPhoto.class, new Intent().putExtra("Name", "Videos")).setup().get();
        // Loading finishes later than setup, and a non-empty mediaPaths alone is not enough: row
        // lookups by child index need the RecyclerView to have laid out one child per path.
        DownloadService.await(() -> !screen.mediaPaths.isEmpty() && screen.binding.recyclerView.getChildCount() == screen.mediaPaths.size());
        return screen;
    }

    /**
     * A child index equals the adapter position here only because all three rows fit on screen
     * without scrolling.
     */
    private static TripleIconBindingBase row(ActivityMyPhoto screen, int position) {
        return DataBindingUtil.getBinding(screen.binding.recyclerView.getChildAt(position));
    }

    @Test
    public void folderFilesListedAndAPictureOpensInThePager() {
        ActivityMyPhoto screen = open();
        assertEquals("Videos", screen.binding.cropText.getText().toString());
        assertEquals(3, screen.binding.recyclerView.getAdapter().getItemCount());
        // With newest-first order, row 1 is two.jpg; the pager must receive that position and the
        // very same path list.
        row(screen, 1).getRoot().performClick();
        Intent pager = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityImageViewPager.class.getName(), pager.getComponent().getClassName());
        assertEquals(1, pager.getIntExtra("pos", -1));
        assertEquals(screen.mediaPaths, pager.getStringArrayListExtra("arraylist"));
    }

    @Test
    public void newestFileComesFirst() {
        ActivityMyPhoto screen = open();
        ArrayList<String> names = new ArrayList<>();
        for (Object path : screen.mediaPaths) {
            names.add(new File((String) path).getName());
        }
        assertEquals(Arrays.asList("clip.mp4", "two.jpg", "one.jpg"), names);
    }

    @Test
    public void deleteAsksFirstThenRemovesTheFile() {
        ActivityMyPhoto screen = open();
        // Clicking riv3 on row 0 (clip.mp4) only raises a confirmation; the cross dismisses it,
        // and the file must still be on disk.
        row(screen, 0).riv3.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.textDialogCross).performClick();
        assertTrue(new File(folder, "clip.mp4").exists());

        row(screen, 0).riv3.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textDialogYes).performClick();
        // Idling the main looper lets the work queued by the accept click run before the disk and
        // the adapter count are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(folder, "clip.mp4").exists());
        assertEquals(2, screen.binding.recyclerView.getAdapter().getItemCount());
    }
}
