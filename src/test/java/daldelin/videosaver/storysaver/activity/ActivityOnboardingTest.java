/*
 * Drives the onboarding ViewPager2 with its next arrow and finish text, and checks how the
 * publisher config held in the static ActivitySplash.currentPublisher changes the page count. With
 * no config there are three pages. A config that enables onBoardingFullScreenNative adds a fourth,
 * an ad page at index 2. Because the field is static, clearConfig resets it after each test so a
 * config never reaches the next test.
 */
package daldelin.videosaver.storysaver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.browser.StepPageFragment;
import app.click.TutorialPagerAdapter;

import com.google.gson.Gson;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;
import daldelin.videosaver.storysaver.model.Publishers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The onboarding pager: paging with the next arrow, finishing to home, and its ad page. */
@RunWith(RobolectricTestRunner.class)
public class ActivityOnboardingTest {

    @After
    public void clearConfig() {
        ActivitySplash.currentPublisher = null;
    }

    /**
     * visible() attaches the window, so visibility checks and clicks behave as on a shown screen.
     */
    private static ActivityOnboarding open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityOnboarding.class);
        return Robolectric.buildActivity(ActivityOnboarding.class, intent).setup().visible().get();
    }

    @Test
    public void pagingToTheEndAndFinishingReachesHome() {
        ActivityOnboarding screen = open();
        ViewPager2 pager = screen.binding.viewPager;
        assertEquals(3, pager.getAdapter().getItemCount());
        // Two clicks move the pager from page 0 to page 2, the last of three.
        screen.binding.iconImage.performClick();
        screen.binding.iconImage.performClick();
        assertEquals(2, pager.getCurrentItem());
        // On the last page the next arrow goes; the finish text stays.
        assertEquals(View.INVISIBLE, screen.binding.iconImage.getVisibility());

        // The finish text starts home, finishes onboarding and sets the onboarding-seen flag in
        // the shared preferences, all of which are checked next.
        screen.binding.titleText.performClick();
        assertEquals(ActivityHome.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertTrue(ApplicationDownloader.preferences.getBoolean("onBoardingScreenFirstLakeLight", false));
    }

    @Test
    public void adPageIsKeptOnlyWhenTheConfigEnablesIt() {
        // Gson maps the JSON keys onto the Publishers model, so these keys must match its field
        // names exactly.
        ActivitySplash.currentPublisher = new Gson().fromJson(
                "{\"adsData\": {\"onBoardingFullScreenNative\": {\"adEnable\": true, \"adLayoutType\": \"one\"}}}", Publishers.class);
        ActivityOnboarding screen = open();
        TutorialPagerAdapter pages = (TutorialPagerAdapter) screen.binding.viewPager.getAdapter();
        assertEquals(4, pages.getItemCount());
        // Two next clicks land on index 2, the ad page, whose fragment view then exists and can be
        // inspected.
        screen.binding.iconImage.performClick();
        screen.binding.iconImage.performClick();
        // Idling lets the ad page finish its load attempt before its container and spinner are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The ads stand-in has no fill: the ad page's frame and spinner hide.
        View adPage = ((StepPageFragment) pages.pages.get(2)).requireView();
        assertEquals(View.GONE, adPage.findViewById(R.id.fl_ad_container).getVisibility());
        assertEquals(View.GONE, adPage.findViewById(R.id.progress_loading).getVisibility());

        // The static config is swapped before a second open, which shows the page count is decided
        // when the activity is built: with the ad disabled it falls back to three.
        ActivitySplash.currentPublisher = new Gson().fromJson(
                "{\"adsData\": {\"onBoardingFullScreenNative\": {\"adEnable\": false}}}", Publishers.class);
        assertEquals(3, open().binding.viewPager.getAdapter().getItemCount());
    }
}
