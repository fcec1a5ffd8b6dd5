/*
 * Checks the history screen against the browser. Setup visits two pages in the current tab, so
 * history holds two entries with two.example the newest. The screen is built from the intent the
 * browser's menu started with request code 963. Its result is passed back with receiveResult to
 * check that the chosen URL loads in the tab. The clear test adds a bookmark first, to show that
 * clearing the history leaves the bookmark table alone.
 */
package daldelin.videosaver.storysaver.activity;

import static daldelin.videosaver.storysaver.activity.BrowserTesting.count;
import static daldelin.videosaver.storysaver.activity.BrowserTesting.idleFor;
import static daldelin.videosaver.storysaver.activity.BrowserTesting.menuItem;
import static daldelin.videosaver.storysaver.activity.BrowserTesting.rowUrl;
import static daldelin.videosaver.storysaver.activity.BrowserTesting.visit;
import static daldelin.videosaver.storysaver.activity.BrowserTesting.waitFor;
import static daldelin.videosaver.storysaver.activity.BrowserTesting.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.browser.BrowserFragment;

import daldelin.videosaver.storysaver.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Browsing history: the pages the browser finished, newest first, opened again, cleared. */
@RunWith(RobolectricTestRunner.class)
public class ActivityHistoryTest {
    private ActivityM browser;
    private BrowserFragment tab;
    /**
     * Set by openHistory; its intent is reused to hand the screen's result back to the browser.
     */
    private ShadowActivity.IntentForResult request;

    @Before
    public void browseTwoPages() throws Exception {
        BrowserTesting.freshDatabase();
        browser = Robolectric.buildActivity(ActivityM.class).setup().get();
        idleFor(1);
        tab = browser.currentFragment();
        // Visited in this order, so two.example is the newest entry and is expected as row 0.
        visit(tab, "https://one.example/");
        visit(tab, "https://two.example/");
    }

    /** The history screen as the menu opens it, for request 963, once its list is shown. */
    private ActivityHistory openHistory() {
        menuItem(browser, R.id.tv_menu_history).performClick();
        request = shadowOf(browser).getNextStartedActivityForResult();
        assertEquals(963, request.requestCode);
        ActivityHistory screen = Robolectric.buildActivity(ActivityHistory.class, request.intent).setup().get();
        // Returns only once both rows are laid out, so tests can index rows 0 and 1.
        waitFor(() -> screen.binding.recyclerView.getChildCount() == 2);
        return screen;
    }

    @Test
    public void visitedPagesAreListedNewestFirstAndOpenInTheBrowser() {
        ActivityHistory screen = openHistory();
        RecyclerView list = screen.binding.recyclerView;
        assertEquals("https://two.example/", rowUrl(list, 0));
        assertEquals("https://one.example/", rowUrl(list, 1));

        // Taps the older entry, so the URL that then loads shows the tap used that row and not the
        // page already open.
        list.getChildAt(1).performClick();
        assertTrue(screen.isFinishing());
        // The finished screen's result is not delivered automatically; it is handed to the browser
        // here with the original request's intent.
        shadowOf(browser).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals("https://one.example/", shadowOf(webView(tab)).getLastLoadedUrl());
    }

    @Test
    public void clearEmptiesTheHistoryOnlyAfterTheConfirmAndKeepsTheBookmarks() throws Exception {
        // Bookmarks the page now open, two.example, before history is opened.
        menuItem(browser, R.id.tv_menu_add_bookmark).performClick();
        waitFor(() -> count("SELECT * FROM bookmark") == 1);
        ActivityHistory screen = openHistory();

        screen.binding.iconTwo.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textDialogCross).performClick();
        // Cancelling with the cross keeps both entries in the screen's list.
        assertEquals(2, screen.histories.size());
        screen.binding.iconTwo.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textDialogYes).performClick();

        // After the confirm, the list hides and the in-memory entries empty at once, while the
        // table deletion is polled for.
        assertEquals(View.GONE, screen.binding.recyclerView.getVisibility());
        assertEquals(0, screen.histories.size());
        waitFor(() -> count("SELECT * FROM history") == 0);
        // Gives any further database work from the clear time to finish before the bookmark count
        // is read.
        Thread.sleep(200);
        assertEquals(1, count("SELECT * FROM bookmark"));
    }
}
