/*
 * Drives the browser activity under Robolectric to check bookmarks end to end. A page is visited
 * in the current tab and bookmarked from the browser's menu, and the test polls the bookmark table
 * until the row lands. The bookmarks screen is then built from the intent the menu started for a
 * result. Its outcome is handed back to the browser with receiveResult, so the browser's own
 * result handling loads the chosen URL. Each test starts from a freshly prepared database and a
 * newly set-up browser, and the browser, tab and request fields carry that state between the
 * helpers and the test bodies.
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
import org.robolectric.shadows.ShadowToast;

/** Bookmarks: added from the browser's menu, listed, opened in the browser, cleared. */
@RunWith(RobolectricTestRunner.class)
public class ActivityBookmarkTest {
    private ActivityM browser;
    private BrowserFragment tab;
    /**
     * Set by openBookmarks; tests pass its intent back to receiveResult so the browser handles the
     * reply as the answer to that same request.
     */
    private ShadowActivity.IntentForResult request;

    @Before
    public void openBrowser() throws Exception {
        // Runs before the activity is built, so the browser starts on the database this helper
        // prepares and the bookmark counts begin from there.
        BrowserTesting.freshDatabase();
        browser = Robolectric.buildActivity(ActivityM.class).setup().get();
        // Gives the browser's start-up work a turn before currentFragment is read, since the tab
        // is looked up only after setup.
        idleFor(1);
        tab = browser.currentFragment();
    }

    /**
     * Taps the add-bookmark entry for the page now shown; the database write is not awaited here,
     * so callers poll count themselves.
     */
    private void bookmarkPage() {
        menuItem(browser, R.id.tv_menu_add_bookmark).performClick();
        idleFor(1);
    }

    /** The bookmarks screen as the menu opens it, for request 963. */
    private ActivityBookmark openBookmarks() {
        menuItem(browser, R.id.tv_menu_bookmarks).performClick();
        // The menu starts the bookmarks screen for a result, and that one started intent is used
        // both to build the screen and to deliver its answer.
        request = shadowOf(browser).getNextStartedActivityForResult();
        assertEquals(963, request.requestCode);
        return Robolectric.buildActivity(ActivityBookmark.class, request.intent).setup().get();
    }

    @Test
    public void bookmarkedPageIsListedAndOpensInTheBrowser() {
        visit(tab, "https://one.example/");
        bookmarkPage();
        // Waits until the bookmark is stored before leaving the page, so the stored row records
        // one.example and not two.example.
        waitFor(() -> count("SELECT * FROM bookmark") == 1);
        // After moving on to a second page, a later load of one.example can only come from tapping
        // the bookmark.
        visit(tab, "https://two.example/");

        ActivityBookmark screen = openBookmarks();
        RecyclerView list = screen.binding.recyclerView;
        // Rows appear after setup returns, so the test polls for exactly one child instead of
        // reading the list at once.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("https://one.example/", rowUrl(list, 0));
        list.getChildAt(0).performClick();

        // Tapping the row finishes the screen with a result, and Robolectric does not deliver it
        // on its own. The next line feeds it back to the browser with the original request's
        // intent.
        assertTrue(screen.isFinishing());
        shadowOf(browser).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals("https://one.example/", shadowOf(webView(tab)).getLastLoadedUrl());
    }

    @Test
    public void samePageIsBookmarkedOnce() {
        visit(tab, "https://one.example/");
        bookmarkPage();
        waitFor(() -> count("SELECT * FROM bookmark") == 1);
        // A second tap on the same page should produce the bookmark_exists toast rather than a
        // second row.
        bookmarkPage();
        waitFor(() -> browser.getString(R.string.bookmark_exists).equals(ShadowToast.getTextOfLatestToast()));
        // Checked only after the toast has appeared, so the count reflects the duplicate that was
        // already handled.
        assertEquals(1, count("SELECT * FROM bookmark"));
    }

    @Test
    public void clearEmptiesTheListOnlyAfterTheConfirm() {
        visit(tab, "https://one.example/");
        bookmarkPage();
        waitFor(() -> count("SELECT * FROM bookmark") == 1);
        ActivityBookmark screen = openBookmarks();
        waitFor(() -> screen.binding.recyclerView.getChildCount() == 1);

        // The first clear is dismissed with the cross, and the in-memory list still holds its one
        // bookmark.
        screen.binding.iconTwo.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textDialogCross).performClick();
        assertEquals(1, screen.bookmarks.size());
        screen.binding.iconTwo.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textDialogYes).performClick();

        // Confirming empties the in-memory list and hides the list view at once. The table row is
        // polled for below because its deletion completes later.
        assertEquals(View.GONE, screen.binding.recyclerView.getVisibility());
        assertEquals(0, screen.bookmarks.size());
        waitFor(() -> count("SELECT * FROM bookmark") == 0);
    }
}
