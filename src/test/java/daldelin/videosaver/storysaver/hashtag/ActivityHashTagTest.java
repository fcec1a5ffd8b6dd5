/*
 * Tests the hashtag screens under Robolectric against a local hashtag server. The browser
 * fragment's shortcut opens the category list, a category opens its tag sets, and a tag set opens
 * details whose buttons copy the tags and may launch a target app. Each test starts the server
 * from default data, sets hashtag.api.url to it and clears ApiClientHolder.instance, and teardown
 * reverses both. Failure tests stop the server or serve HTTP 500, and expect the empty view with
 * no adapter set.
 */
package daldelin.videosaver.storysaver.hashtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClientHolder;
import app.browser.BrowserFragment;
import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.activity.ActivityM;
import server.hashtag.HashtagServer;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** Hashtags: browser shortcut → categories → tag sets → tags copied and shared, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ActivityHashTagTest {
    private HashtagServer server;

    @Before
    public void startServer() throws Exception {
        server = HashtagServer.start(HashtagServer.DEFAULT_DATA);
        System.setProperty("hashtag.api.url", server.baseUrl());
        ApiClientHolder.instance = null;
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("hashtag.api.url");
        ApiClientHolder.instance = null;
    }

    /**
     * Idles the main looper and sleeps 10 ms for at most 500 rounds. It then idles once more and
     * asserts, so a result that never comes fails the test.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** Lays the list out and returns row i. */
    static View row(RecyclerView list, int i) throws InterruptedException {
        // This helper does not scroll, so i must be among the rows that fit the 1080x1920 layout;
        // otherwise getChildAt returns null.
        waitFor(() -> list.getAdapter() != null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(i);
    }

    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void browserShortcutListsCategoriesTagSetsAndCopiesTags() throws Exception {
        ActivityM browser = Robolectric.buildActivity(ActivityM.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The shortcut button belongs to the BrowserFragment hosted by the activity, so that
        // fragment is found among those added and its button clicked.
        for (Fragment f : browser.getSupportFragmentManager().getFragments()) {
            if (f instanceof BrowserFragment) ((BrowserFragment) f).binding.linearSix.performClick();
        }
        ActivityHashTag categories = follow(browser, ActivityHashTag.class);

        View travel = row(categories.binding.recyclerView, 0);
        // The default data holds two categories, with Travel first.
        assertEquals(2, categories.binding.recyclerView.getAdapter().getItemCount());
        assertEquals("Travel", ((TextView) travel.findViewById(R.id.tv_title_view_hashtag_category)).getText().toString());
        travel.performClick();
        ActivityHashTagSubCategory tagSets = follow(categories, ActivityHashTagSubCategory.class);
        assertEquals("Travel", tagSets.binding.titleText.getText().toString());

        View beach = row(tagSets.binding.recyclerView, 0);
        assertEquals(2, tagSets.binding.recyclerView.getAdapter().getItemCount());
        beach.performClick();
        ActivityHashTagDetails details = follow(tagSets, ActivityHashTagDetails.class);
        // The details text joins the set's tags with single spaces.
        assertEquals("#beach #sea #sun #waves", details.binding.dateText.getText().toString());

        // Registers a launcher activity for the target package, so the copy button finds an app to
        // open instead of showing the missing-app toast.
        installLauncher(details, "com.instagram.android");
        details.binding.durationText.performClick();
        assertEquals("#beach #sea #sun #waves", clipboardText(details));
        // The app is started through the application context, so it is the application's shadow
        // that records it.
        assertEquals("com.instagram.android", shadowOf(details.getApplication()).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void serverDownShowsTheEmptyView() throws Exception {
        // With the server stopped, the category request cannot connect.
        server.stop();
        ActivityHashTag categories = Robolectric.buildActivity(ActivityHashTag.class).setup().get();
        waitFor(() -> categories.binding.imageTwo.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, categories.binding.progressBar.getVisibility());
        assertNull(categories.binding.recyclerView.getAdapter());
    }

    @Test
    public void anHttpErrorShowsTheEmptyView() throws Exception {
        // A second server on a free port answers every path with status 500 and no body (length
        // -1). The connection succeeds, but the response is an error.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        System.setProperty("hashtag.api.url", "http://127.0.0.1:" + failing.getAddress().getPort() + "/api/");
        // Cleared so the next screen builds its client against the failing server's URL.
        ApiClientHolder.instance = null;
        try {
            ActivityHashTag categories = Robolectric.buildActivity(ActivityHashTag.class).setup().get();
            waitFor(() -> categories.binding.imageTwo.getVisibility() == View.VISIBLE);
            assertNull(categories.binding.recyclerView.getAdapter());
        } finally {
            failing.stop(0);
        }
    }

    @Test
    public void subCategoryScreenShowsOnlyTheOpenedCategory() throws Exception {
        // Opening category id 2 must list only that category's single tag set.
        ActivityHashTagSubCategory food = subCategory("2");
        assertEquals("Breakfast", ((TextView) row(food.binding.recyclerView, 0).findViewById(R.id.tv_caption_view)).getText().toString());
        assertEquals(1, food.binding.recyclerView.getAdapter().getItemCount());

        // An id the data lacks yields no sets, so the close button shows and no adapter is set.
        ActivityHashTagSubCategory unknown = subCategory("99");
        waitFor(() -> unknown.binding.closeButton.getVisibility() == View.VISIBLE);
        assertNull(unknown.binding.recyclerView.getAdapter());
    }

    @Test
    public void detailsCountTheTagsAndCopyEvenWithoutTheTargetApp() {
        Intent intent = new Intent().putExtra("tag_name", "Beach").putExtra("tag_name_detail", "#a #b #c");
        ActivityHashTagDetails details = Robolectric.buildActivity(ActivityHashTagDetails.class, intent).setup().get();
        // Three space-separated tags give a count of 3.
        assertEquals("3", details.binding.sizeText.getText().toString());

        // With no target app installed, the tags are still copied before the missing-app toast
        // appears.
        details.binding.durationText.performClick();
        assertEquals("#a #b #c", clipboardText(details));
        assertEquals(details.getString(R.string.no_instagram), ShadowToast.getTextOfLatestToast());

        // Toasts and clipboard are reset so the second button's effects are checked from a clean
        // state.
        ShadowToast.reset();
        ((ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE)).clearPrimaryClip();
        // This button only copies: it starts nothing and shows no toast.
        details.binding.statusText.performClick();
        assertEquals("#a #b #c", clipboardText(details));
        assertNull(shadowOf(details.getApplication()).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
    }

    private static ActivityHashTagSubCategory subCategory(String id) {
        Intent intent = new Intent().putExtra("title", "Tags").putExtra("id", id);
        return Robolectric.buildActivity(ActivityHashTagSubCategory.class, intent).setup().get();
    }

    private static String clipboardText(Context context) {
        // Reads the text of the first item in the primary clip, and fails if no clip has been set.
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Adds a MAIN/LAUNCHER filter to an activity of the package, so the package manager can
     * resolve a launch intent for it.
     */
    private static void installLauncher(Context context, String packageName) {
        ComponentName main = new ComponentName(packageName, packageName + ".MainActivity");
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        packages.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, filter);
    }
}
