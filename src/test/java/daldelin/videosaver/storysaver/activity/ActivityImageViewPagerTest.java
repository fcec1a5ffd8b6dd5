/*
 * Checks the saved-files pager (ActivityImageViewPager) against three real files written before
 * each test. `open` passes the paths and a start position as extras, then waits until that page's
 * view holder exists. The tests read the title and subtitle, click the share button and the pages,
 * and inspect the intents the activity starts. Which intent follows depends on the file type:
 * video, audio or picture.
 */
package daldelin.videosaver.storysaver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import daldelin.videosaver.storysaver.downloads.DeviceStorage;
import daldelin.videosaver.storysaver.downloads.DownloadService;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The saved files' pager (ActivityImageViewPager): paging, sharing, and where a tapped file opens. */
@RunWith(RobolectricTestRunner.class)
public class ActivityImageViewPagerTest {
    private final ArrayList<String> paths = new ArrayList<>();

    @Before
    public void saveFiles() throws Exception {
        File root = DeviceStorage.fresh();
        for (String name : new String[] {"one.jpg", "clip.mp4", "song.mp3"}) {
            // Every file goes under "Videos/" in the fresh storage root, so the files differ only
            // by extension.
            paths.add(DeviceStorage.save(root, "Videos/" + name, 0).getAbsolutePath());
        }
    }

    private ActivityImageViewPager open(int position) {
        // The activity reads the file list from "arraylist" and the start page from "pos".
        Intent intent = new Intent().putExtra("arraylist", paths).putExtra("pos", position);
        ActivityImageViewPager pager = Robolectric.buildActivity(ActivityImageViewPager.class, intent).setup().get();
        // The pager lays out pages after setup, so the test polls until the requested page has a
        // view holder before clicking it.
        DownloadService.await(() -> page(pager, position) != null);
        return pager;
    }

    private static RecyclerView.ViewHolder page(ActivityImageViewPager pager, int position) {
        // ViewPager2 holds its pages in an inner RecyclerView at child 0, which is what gives
        // access to a page's view holder.
        return ((RecyclerView) pager.binding.mPager.getChildAt(0)).findViewHolderForAdapterPosition(position);
    }

    @Test
    public void pagedAndShared() {
        ActivityImageViewPager pager = open(0);
        // The title is position plus one over the list size: page 0 of 3 reads "1/3".
        assertEquals("1/3", pager.binding.mTitle.getText().toString());
        assertEquals("one.jpg", pager.binding.mSubtitle.getText().toString());
        pager.binding.mPager.setCurrentItem(1);
        // `currentPosition` changes only after the page-change callback runs, so the title is
        // checked once it reads 1.
        DownloadService.await(() -> pager.currentPosition == 1);
        assertEquals("2/3", pager.binding.mTitle.getText().toString());
        assertEquals("clip.mp4", pager.binding.mSubtitle.getText().toString());

        pager.binding.mFab.performClick();
        // Sharing starts a chooser; the actual send intent is wrapped in its `EXTRA_INTENT`.
        Intent share = shadowOf(pager).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/*", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The file goes out as a content URI from the app's provider authority, not as a file
        // path.
        assertEquals("daldelin.videosaver.storysaver.provider", stream.getAuthority());

        pager.binding.mImage.performClick();
        // The top image acts as a back button and finishes the activity.
        assertTrue(pager.isFinishing());
    }

    @Test
    public void videoOpensInThePlayerAudioOutsideAndPictureNowhere() {
        ActivityImageViewPager pager = open(1);
        page(pager, 1).itemView.performClick();
        Intent player = shadowOf(pager).getNextStartedActivity();
        assertEquals(ActivityVideoPlayer.class.getName(), player.getComponent().getClassName());
        // A video page opens ActivityVideoPlayer and hands it the file path as "path".
        assertEquals(paths.get(1), player.getStringExtra("path"));

        pager.binding.mPager.setCurrentItem(2);
        DownloadService.await(() -> page(pager, 2) != null);
        page(pager, 2).itemView.performClick();
        Intent audio = shadowOf(pager).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, audio.getAction());
        assertEquals("audio/*", audio.getType());
        assertEquals("daldelin.videosaver.storysaver.provider", audio.getData().getAuthority());
        // Audio goes to an outside app through ACTION_VIEW, and that app may only read the content
        // URI because of the read-permission grant flag.
        assertTrue((audio.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        pager.binding.mPager.setCurrentItem(0);
        DownloadService.await(() -> page(pager, 0) != null);
        page(pager, 0).itemView.performClick();
        // Clicking a picture starts nothing at all.
        assertNull(shadowOf(pager).getNextStartedActivity());
    }
}
