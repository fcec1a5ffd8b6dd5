package daldelin.videosaver.storysaver.activity;

import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.BrowserFragment;
import app.databinding.DualPanelBindingBase;

import daldelin.videosaver.storysaver.db.AppDatabase;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * What the browser's tests share. Robolectric's WebView loads nothing and calls no client, so a
 * visit calls the tab's WebViewClient.onPageFinished the way the platform would; the browser's
 * database work runs on its own threads, so the tests wait for its results.
 */
final class BrowserTesting {
    private BrowserTesting() {
    }

    /**
     * A database per test: the app keeps it in a static field, and the lifecycle library keeps
     * the application its view models get in another; both would outlive the test's application
     * and files. The search-suggestion service is switched off, so nothing goes to the internet.
     */
    static void freshDatabase() throws ReflectiveOperationException {
        System.setProperty("suggest.api.url", "");
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    /** Runs the main looper until condition holds, for at most 5 s. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the main looper's clock run (taps debounced by time, delayed tasks). */
    static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static int count(String sql) {
        AppDatabase database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query(sql)) {
            return cursor.getCount();
        }
    }

    static WebView webView(BrowserFragment tab) {
        return tab.agentWeb.webViewHolder.webView;
    }

    /** The tab loads url and the page finishes; returns once its history row is written. */
    static void visit(BrowserFragment tab, String url) {
        tab.loadUrl(url);
        WebView web = webView(tab);
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        waitFor(() -> count("SELECT * FROM history WHERE url = '" + url + "'") == 1);
        try {
            Thread.sleep(5); // the next visit gets a later createdAt
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The url a list row of the bookmark or history screen shows. */
    static String rowUrl(RecyclerView list, int position) {
        DualPanelBindingBase row = DataBindingUtil.getBinding(list.getChildAt(position));
        return row.subtitleView.getText().toString();
    }

    /** Opens the page menu from the tab's menu button and returns its item viewId. */
    static View menuItem(ActivityM browser, int viewId) {
        browser.currentFragment().binding.imageSeven.performClick();
        return browser.popupWindow.getContentView().findViewById(viewId);
    }
}
