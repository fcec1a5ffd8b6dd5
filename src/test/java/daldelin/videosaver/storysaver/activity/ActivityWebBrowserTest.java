/*
 * Opens the site list either from the browser's shortcut or directly, then picks sites by their
 * rows. A chosen site loads in a web fragment shown over the list. The first back removes that
 * fragment, and only a second back finishes the activity. tap sends touch events to the activity
 * at a view's centre, so whatever is drawn on top there receives them, which checks that the page
 * covers the list.
 */
package daldelin.videosaver.storysaver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** More sites: the browser's shortcut opens the site list; a site opens in its web page. */
@RunWith(RobolectricTestRunner.class)
public class ActivityWebBrowserTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts from an empty browser database, so stored browser state from earlier
        // tests cannot change the browser's start-up.
        BrowserTesting.freshDatabase();
    }

    @Test
    public void siteButtonOpensItsPageAndBackReturnsToTheList() {
        ActivityM browser = Robolectric.buildActivity(ActivityM.class).setup().get();
        BrowserTesting.idleFor(1);
        browser.currentFragment().binding.textSeven.performClick();
        Intent intent = shadowOf(browser).getNextStartedActivity();
        ActivityWebBrowser sites = Robolectric.buildActivity(ActivityWebBrowser.class, intent).setup().get();
        // Before any site is chosen, the fragment container is hidden and the list is what shows.
        assertEquals(View.GONE, sites.binding.container.getVisibility());

        sites.binding.row15.performClick();
        BrowserTesting.idleFor(1);
        // The row click adds webFragment and loads that row's site; the idle lets the fragment
        // transaction run first.
        assertTrue(sites.webFragment.isAdded());
        assertEquals("https://rumble.com/", shadowOf(sites.webFragment.webView).getLastLoadedUrl());

        // Back goes through the dispatcher so that registered callbacks handle it, just as a real
        // back press would.
        sites.getOnBackPressedDispatcher().onBackPressed();
        BrowserTesting.idleFor(1);
        assertFalse(sites.webFragment.isAdded());
        assertFalse(sites.isFinishing());
        sites.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(sites.isFinishing());
    }

    @Test
    public void twoSitesOpenOneAfterTheOther() {
        ActivityWebBrowser sites = Robolectric.buildActivity(ActivityWebBrowser.class).setup().get();
        tap(sites, sites.binding.row3);
        assertEquals("https://www.dailymotion.com/", shadowOf(sites.webFragment.webView).getLastLoadedUrl());

        // The page lies over the list: a tap where the imdb row is lands on the page.
        tap(sites, sites.binding.row7);
        assertEquals("https://www.dailymotion.com/", shadowOf(sites.webFragment.webView).getLastLoadedUrl());

        sites.getOnBackPressedDispatcher().onBackPressed();
        BrowserTesting.idleFor(1);
        // Once back has removed the page, the same tap reaches the row underneath and loads the
        // other site.
        tap(sites, sites.binding.row7);
        assertEquals("https://www.imdb.com/", shadowOf(sites.webFragment.webView).getLastLoadedUrl());
    }

    /** A finger's tap on the screen at the middle of view, whatever lies on top there. */
    private static void tap(ActivityWebBrowser screen, View view) {
        // getLocationInWindow gives the view's top-left corner in window coordinates; adding half
        // the width and height gives its centre, so a 1080×120 view at (0, 300) is tapped at (540,
        // 360).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // DOWN and UP at the same point 50 ms apart make a click; dispatching through the activity
        // lets the topmost view at that point receive it.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        BrowserTesting.idleFor(1);
    }
}
