package daldelin.videosaver.storysaver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
        BrowserTesting.freshDatabase();
    }

    @Test
    public void siteButtonOpensItsPageAndBackReturnsToTheList() {
        ActivityM browser = Robolectric.buildActivity(ActivityM.class).setup().get();
        BrowserTesting.idleFor(1);
        browser.currentFragment().binding.textSeven.performClick();
        Intent intent = shadowOf(browser).getNextStartedActivity();
        ActivityWebBrowser sites = Robolectric.buildActivity(ActivityWebBrowser.class, intent).setup().get();
        assertEquals(View.GONE, sites.binding.container.getVisibility());

        sites.binding.row15.performClick();
        BrowserTesting.idleFor(1);
        assertTrue(sites.webFragment.isAdded());
        assertEquals("https://rumble.com/", shadowOf(sites.webFragment.webView).getLastLoadedUrl());

        sites.getOnBackPressedDispatcher().onBackPressed();
        BrowserTesting.idleFor(1);
        assertFalse(sites.webFragment.isAdded());
        assertFalse(sites.isFinishing());
        sites.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(sites.isFinishing());
    }
}
