/*
 * Checks the how-to guide screen (ActivityHowToDownload) in Robolectric. `open` builds the screen,
 * optionally with the "isSplash" extra, and `pageThrough` clicks its single button through all
 * four pages. Each test then looks at the next started activity to see where the guide went. The
 * shared `ActivitySplash.currentPublisher` is set by one test and cleared after each one.
 */
package daldelin.videosaver.storysaver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;

import daldelin.videosaver.storysaver.model.Publishers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The how-to guide: its button pages through and, opened from the splash, its last page goes home. */
@RunWith(RobolectricTestRunner.class)
public class ActivityHowToDownloadTest {

    @After
    public void clearConfig() {
        // `currentPublisher` is static and outlives a test, so the ad config set in one test is
        // reset here to keep it out of the next.
        ActivitySplash.currentPublisher = null;
    }

    private static ActivityHowToDownload open(boolean fromSplash) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityHowToDownload.class);
        if (fromSplash) {
            intent.putExtra("isSplash", true);
        }
        // `visible()` attaches the window after `setup()`, so `performClick` on the button reaches
        // a laid-out view.
        return Robolectric.buildActivity(ActivityHowToDownload.class, intent).setup().visible().get();
    }

    /** Clicks the guide's button through its pages; the last click ends the guide. */
    private static void pageThrough(ActivityHowToDownload guide) {
        // Four pages: three "Next" clicks move the pager 0→1→2→3, and the fourth click, now
        // labelled "Done", finishes the guide.
        assertEquals(4, guide.binding.mPager.getAdapter().getItemCount());
        for (int page = 0; page < 3; page++) {
            assertEquals("Next", guide.binding.mTitle.getText().toString());
            guide.binding.mTitle.performClick();
        }
        assertEquals(3, guide.binding.mPager.getCurrentItem());
        assertEquals("Done", guide.binding.mTitle.getText().toString());
        guide.binding.mTitle.performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void fromSplashPagingThroughReachesHome() {
        ActivityHowToDownload guide = open(true);
        pageThrough(guide);
        // Only the splash-started guide launches ActivityHome after its last page.
        assertEquals(ActivityHome.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fromElsewhereTheLastPageOnlyCloses() {
        ActivityHowToDownload guide = open(false);
        pageThrough(guide);
        assertNull(shadowOf(guide).getNextStartedActivity());
    }

    @Test
    public void enabledInterstitialWithNoFillStillReachesHome() {
        // Config parsed from JSON enables the how-to interstitial; no ad can load under
        // Robolectric, yet the guide must still go home.
        ActivitySplash.currentPublisher = new Gson().fromJson(
                "{\"adsData\": {\"howToDownload\": {\"adEnable\": true}}}", Publishers.class);
        ActivityHowToDownload guide = open(true);
        pageThrough(guide);
        assertEquals(ActivityHome.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }
}
