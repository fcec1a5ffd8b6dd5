/*
 * Checks the in-app browser (ActivityM) and its tabs, using BrowserTesting helpers to wait, run
 * the looper, load pages and read the database. `type` opens the URL input from the address bar
 * and types into it. Robolectric's WebView loads nothing, so the tests read the last loaded URL,
 * call the WebViewClient callbacks themselves, and poll the history and tabs tables. Tab tests go
 * through the tab manager sheet and recreate the activity to check restoring.
 */
package daldelin.videosaver.storysaver.activity;

import static daldelin.videosaver.storysaver.activity.BrowserTesting.count;
import static daldelin.videosaver.storysaver.activity.BrowserTesting.idleFor;
import static daldelin.videosaver.storysaver.activity.BrowserTesting.menuItem;
import static daldelin.videosaver.storysaver.activity.BrowserTesting.visit;
import static daldelin.videosaver.storysaver.activity.BrowserTesting.waitFor;
import static daldelin.videosaver.storysaver.activity.BrowserTesting.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import app.browser.BrowserFragment;
import app.browser.InputUrlFragment;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.model.InputComplete;
import daldelin.videosaver.storysaver.model.InputHistory;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The in-app browser: typing an address or a search, its suggestions, its tabs and its menu. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts from an empty browser database, so the history and tab counts start at
        // zero.
        BrowserTesting.freshDatabase();
    }

    /** Opens the URL input from the tab's address bar, types text and presses Enter. */
    private static InputUrlFragment type(ActivityM browser, String text, boolean enter) {
        browser.currentFragment().binding.textOne.performClick();
        // Clicking the address bar shows the input fragment, held in the activity's
        // `browserFragment` field.
        InputUrlFragment input = browser.browserFragment;
        idleFor(1);
        input.urlEditText.setText(text);
        if (enter) {
            // Only the key-down event is sent; that is enough to submit the input.
            input.urlEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            idleFor(1);
        }
        return input;
    }

    private static String loaded(ActivityM browser) {
        // Reads what the tab last asked its WebView to load, from the shadow.
        return shadowOf(webView(browser.currentFragment())).getLastLoadedUrl();
    }

    @Test
    public void typedAddressFromHomeTileLoadsAndFinishedPageGoesToHistory() {
        // Granted, so the home's notification request ends at once and leaves Dexter free.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        // The home tile starts the browser; its intent is replayed to build ActivityM as the app
        // would.
        home.binding.mImageFour.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        ActivityM browser = Robolectric.buildActivity(ActivityM.class, intent).setup().get();
        BrowserFragment tab = browser.currentFragment();

        InputUrlFragment input = type(browser, "example.com", true);

        assertFalse(input.isAdded());
        assertEquals("http://example.com", loaded(browser));
        // No page really loads, so the finish callback is called by hand to trigger the history
        // write.
        shadowOf(webView(tab)).getWebViewClient().onPageFinished(webView(tab), "http://example.com");
        waitFor(() -> count("SELECT * FROM history WHERE url = 'http://example.com'") == 1);
    }

    @Test
    public void textWithoutDotIsSearchedWithTheChosenEngine() {
        ActivityM browser = Robolectric.buildActivity(ActivityM.class).setup().get();
        browser.getSharedPreferences(browser.getString(R.string.settings_prefs_name), Context.MODE_PRIVATE)
                .edit().putString("search_engine", "bing").commit();

        type(browser, "cats", true);
        // Text with no dot is sent to the chosen engine, while a full URL is loaded unchanged.
        assertEquals("https://bing.com/search?q=cats", loaded(browser));
        type(browser, "https://news.example/a", true);
        assertEquals("https://news.example/a", loaded(browser));
    }

    @Test
    public void inputListsEarlierInputsAndSuggestsVisitedPagesMatchingTheText() {
        ActivityM browser = Robolectric.buildActivity(ActivityM.class).setup().get();
        type(browser, "cats.example", true);
        visit(browser.currentFragment(), "https://dogs.example/");

        // Empty text, not submitted: the list shows only earlier typed inputs, so the visited dogs
        // page is not counted.
        InputUrlFragment input = type(browser, "", false);
        waitFor(() -> input.historyList.getAdapter() != null && input.historyList.getAdapter().getCount() == 1);
        assertEquals("cats.example", ((InputHistory) input.historyItems.get(0)).getUrl());
        // Typing "dog" suggests the visited page whose URL contains it.
        input.urlEditText.setText("dog");
        waitFor(() -> input.inputHistory.size() == 1);
        assertEquals("https://dogs.example/", ((InputComplete) input.inputHistory.get(0)).getUrl());
        input.urlEditText.setText("zebra");
        idleFor(1);
        // Text matching no visited page empties the suggestions.
        waitFor(() -> input.inputHistory.isEmpty());
    }

    @Test
    public void tabsAreAddedSwitchedClosedAndComeBackAfterRecreation() {
        // The controller is kept so the same activity can be recreated later.
        ActivityController<ActivityM> controller = Robolectric.buildActivity(ActivityM.class).setup();
        ActivityM browser = controller.get();
        browser.currentFragment().loadUrl("https://one.example/");
        idleFor(2);
        // `imageSix` opens the tab manager, and its `iconImage` adds a new tab that becomes
        // current.
        browser.currentFragment().binding.imageSix.performClick();
        idleFor(1);
        browser.tabManageFragment.binding.iconImage.performClick();
        idleFor(1);
        browser.currentFragment().loadUrl("https://two.example/");
        assertEquals(2, browser.tabFragments.size());
        // Tabs are saved to the "tabs" table, one row each, which is what recreation restores
        // from.
        waitFor(() -> count("SELECT * FROM tabs") == 2);

        browser = controller.recreate().get();
        idleFor(1);
        assertEquals(2, browser.tabFragments.size());
        // The restored second tab keeps the URL it had loaded.
        assertEquals("https://two.example/", browser.tabFragments.get(1).getCurrentUrl());

        browser.currentFragment().binding.imageSix.performClick();
        idleFor(1);
        RecyclerView sheet = browser.tabManageFragment.binding.recyclerView;
        sheet.getChildAt(1).performClick();
        idleFor(1);
        assertEquals(1, browser.currentTabIndex);
        assertTrue(browser.currentFragment().isVisible());
        // Closing tab 0 while tab 1 is current leaves one tab, and after recreation only
        // two.example remains.
        sheet.getChildAt(0).findViewById(R.id.item_close_btn).performClick();
        idleFor(1);
        assertEquals(1, browser.tabFragments.size());
        waitFor(() -> count("SELECT * FROM tabs") == 1);

        browser = controller.recreate().get();
        idleFor(1);
        assertEquals(1, browser.tabFragments.size());
        assertEquals("https://two.example/", browser.currentFragment().getCurrentUrl());
    }

    @Test
    public void closingATabAfterTheCurrentOneKeepsTheCurrentTab() {
        ActivityM browser = threeTabsWithTheirSheetOpen();
        RecyclerView sheet = browser.tabManageFragment.binding.recyclerView;
        // Selects b; the sheet is reopened before closing c at index 2, after the current one.
        sheet.getChildAt(1).performClick();
        idleFor(1);
        browser.currentFragment().binding.imageSix.performClick();
        idleFor(1);
        sheet.getChildAt(2).findViewById(R.id.item_close_btn).performClick();
        idleFor(1);

        assertEquals(2, browser.tabFragments.size());
        // Closing a tab after the current one must not move the current index: it stays 1, on b.
        assertEquals(1, browser.currentTabIndex);
        assertEquals("https://b.example/", browser.currentFragment().getCurrentUrl());
    }

    @Test
    public void desktopSiteSwitchesTheUserAgentAndNewTabsKeepIt() {
        ActivityM browser = Robolectric.buildActivity(ActivityM.class).setup().get();
        idleFor(1);
        menuItem(browser, R.id.tv_menu_desktop_site).performClick();
        String agent = webView(browser.currentFragment()).getSettings().getUserAgentString();
        // The desktop option switches the WebView to a desktop user agent containing "Macintosh".
        assertTrue(agent, agent.contains("Macintosh"));
        menuItem(browser, R.id.tv_menu_new_tab).performClick();
        idleFor(1);
        agent = webView(browser.currentFragment()).getSettings().getUserAgentString();
        // A new tab opened while desktop mode is on starts with the desktop agent too.
        assertTrue(agent, agent.contains("Macintosh"));

        menuItem(browser, R.id.tv_menu_desktop_site).performClick();
        agent = webView(browser.currentFragment()).getSettings().getUserAgentString();
        // Toggling again on the current tab returns the mobile agent.
        assertTrue(agent, agent.contains("Mobile"));
    }

    @Test
    public void tappingCloseTwiceOnATabClosesOnlyThatTab() {
        ActivityM browser = threeTabsWithTheirSheetOpen();
        // The second tap lands while the row is still being removed.
        android.view.View close = browser.tabManageFragment.binding.recyclerView.getChildAt(1).findViewById(R.id.item_close_btn);
        close.performClick();
        close.performClick();
        idleFor(1);

        assertEquals(2, browser.tabFragments.size());
        // Only b (row 1) closes, leaving a and c, with c still current.
        assertEquals("https://c.example/", browser.currentFragment().getCurrentUrl());
    }

    @Test
    public void pageWhoseImageFailsToLoadStillGoesToHistory() {
        ActivityM browser = Robolectric.buildActivity(ActivityM.class).setup().get();
        BrowserFragment tab = browser.currentFragment();
        tab.loadUrl("https://pics.example/");
        WebView web = webView(tab);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A request that is not for the main frame, such as an image of the page.
        WebResourceRequest image = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> false);
        // The error of a subresource, with a null error object, must not stop the page from being
        // recorded.
        client.onReceivedError(web, image, null);
        client.onPageFinished(web, "https://pics.example/");
        // The page still reaches history after a failed image.
        waitFor(() -> count("SELECT * FROM history WHERE url = 'https://pics.example/'") == 1);
    }

    /** A browser with tabs a, b and c (c current) and the tabs sheet shown. */
    private static ActivityM threeTabsWithTheirSheetOpen() {
        ActivityM browser = Robolectric.buildActivity(ActivityM.class).setup().get();
        idleFor(2);
        for (String url : new String[]{"https://b.example/", "https://c.example/"}) {
            browser.currentFragment().binding.imageSix.performClick();
            idleFor(1);
            browser.tabManageFragment.binding.iconImage.performClick();
            idleFor(1);
            // Each new tab becomes current before it loads, so a is the first tab, b the second
            // and c the third.
            browser.currentFragment().loadUrl(url);
        }
        // The sheet is reopened at the end so callers can click its rows right away.
        browser.currentFragment().binding.imageSix.performClick();
        idleFor(1);
        return browser;
    }
}
