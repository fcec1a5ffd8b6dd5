/*
 * Checks each settings row under Robolectric. Navigation rows are checked by the next started
 * activity's class, dialogs through ShadowDialog and fragment tags, and stored choices by
 * reopening the screen or reading shared preferences. Database effects are read with raw COUNT
 * queries run on a worker thread through db. The search-engine test also drives the browser
 * activity, and the suggest.api.url system property it sets is cleared after every test.
 */
package daldelin.videosaver.storysaver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import app.browser.InputUrlFragment;
import app.browser.SelectionDialogFragment;
import app.browser.ThemeFragment;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;
import daldelin.videosaver.storysaver.db.AppDatabase;
import daldelin.videosaver.storysaver.model.History;
import daldelin.videosaver.storysaver.model.InputHistory;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings, opened from the browser's menu: each row does what its action says. */
@RunWith(RobolectricTestRunner.class)
public class ActivitySettingTest {

    /**
     * In paused looper mode, work posted to the main thread runs only when the looper is idled;
     * fragment transactions and dialogs started by clicks need this before assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ActivitySetting open() {
        ActivitySetting setting = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        idle();
        return setting;
    }

    /**
     * getNextStartedActivity removes the intent it returns from the shadow's queue, so successive
     * calls each see the next start in order.
     */
    private static String next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Runs database work off the main thread, as the app does. */
    private static <T> T db(Callable<T> work) throws Exception {
        // Each call makes a new single-thread executor; get() blocks until the work ends and
        // rethrows any failure wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /**
     * The table name is concatenated into the SQL, so only the fixed names used in this file are
     * passed in.
     */
    private static int rows(String table) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return db(() -> {
            try (Cursor c = AppDatabase.getInstance(app).getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM " + table)) {
                // COUNT(*) always yields exactly one row, so moving to the first row and reading
                // column 0 gives the count, 0 for an empty table.
                c.moveToFirst();
                return c.getInt(0);
            }
        });
    }

    @Test
    public void browserMenuOpensSettings() {
        ActivityM browser = Robolectric.buildActivity(ActivityM.class).setup().get();
        idle();
        // imageSeven opens the browser's popup menu; the settings item is then found by its
        // numeric view id inside the popup's content view.
        browser.currentFragment().binding.imageSeven.performClick();
        idle();
        browser.popupWindow.getContentView().findViewById(2131362882).performClick();
        assertEquals(ActivitySetting.class.getName(), next(browser));
    }

    @Test
    public void rowsOpenTheirScreens() {
        ActivitySetting setting = open();
        setting.binding.endImage.performClick();
        assertEquals(ActivityHowToDownload.class.getName(), next(setting));
        setting.binding.fourthRow.performClick();
        assertEquals(ActivityCreation.class.getName(), next(setting));
        setting.binding.fifthRow.performClick();
        assertEquals(ActivityFeedback.class.getName(), next(setting));
        setting.binding.seventhRow.performClick();
        assertEquals(ActivityPrivacy.class.getName(), next(setting));
        setting.binding.ninthRow.performClick();
        // The share row starts a chooser, so the real share intent is the EXTRA_INTENT inside it;
        // its text must end with a details query naming this package.
        Intent share = shadowOf(setting).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + setting.getPackageName()));
        // startImage acts as the back control and finishes settings.
        setting.binding.startImage.performClick();
        assertTrue(setting.isFinishing());
    }

    @Test
    public void languageRowOpensTheLanguageScreenWhichReturns() {
        ActivitySetting setting = open();
        setting.binding.sixthRow.performClick();
        Intent intent = shadowOf(setting).getNextStartedActivity();
        // The language screen is built from the intent settings sent; mImage finishes it and
        // leaves settings running.
        ActivityLanguage language = Robolectric.buildActivity(ActivityLanguage.class, intent).setup().get();
        language.binding.mImage.performClick();
        assertTrue(language.isFinishing());
        assertFalse(setting.isFinishing());
    }

    @Test
    public void chosenSearchEngineIsTheOneTheBrowserUses() {
        ActivitySetting setting = open();
        setting.binding.mainLayout.performClick();
        idle();
        SelectionDialogFragment dialog = (SelectionDialogFragment) setting.getSupportFragmentManager().findFragmentByTag("check_list_dialog");
        // Item 1 of the engine list is the engine whose name the row then shows.
        shadowOf(dialog.binding.mListView).performItemClick(1);
        idle();
        assertEquals("Bing", setting.binding.fourthText.getText().toString());

        // Typing asks for suggestions; an empty address turns that lookup off.
        System.setProperty("suggest.api.url", "");
        ActivityM browser = Robolectric.buildActivity(ActivityM.class).setup().get();
        idle();
        browser.currentFragment().binding.textOne.performClick();
        idle();
        InputUrlFragment input = browser.browserFragment;
        // Pressing Enter on a plain word builds a search address with the chosen engine, which
        // shows that the choice made in settings is the one the browser applies.
        input.urlEditText.setText("cats");
        input.urlEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
        assertEquals("https://bing.com/search?q=cats", browser.currentFragment().getCurrentUrl());
    }

    @After
    public void clearSettings() {
        // @After runs even when a test fails, so the property never leaks into later tests.
        System.clearProperty("suggest.api.url");
    }

    @Test
    public void clearHistoryEmptiesTheHistoryTables() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // One History row and one InputHistory row are inserted through the DAOs on a worker
        // thread.
        db(() -> {
            History page = new History();
            page.setTitle("Example");
            page.setUrl("https://example.com/");
            AppDatabase.getInstance(app).getHistoryDao().insert(page);
            InputHistory typed = new InputHistory();
            typed.setTitle("example");
            AppDatabase.getInstance(app).getInputHistoryDao().insert(typed);
            return null;
        });
        // The database outlives a test, so earlier tests' rows may be there too.
        int pages = rows("history");
        assertTrue(pages > 0);
        ActivitySetting setting = open();
        setting.binding.secondRow.performClick();
        Dialog warning = ShadowDialog.getLatestDialog();
        // Declining closes the warning and must leave the history count exactly as it was.
        warning.findViewById(R.id.decline_container).performClick();
        assertFalse(warning.isShowing());
        assertEquals(pages, rows("history"));

        setting.binding.secondRow.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.accept_container).performClick();
        // The clearing finishes later than the click, so the loop polls up to 50 times at 50 ms
        // each, about 2.5 s, until both tables read zero; the asserts that follow then report a
        // timeout as a failure.
        for (int i = 0; i < 50 && rows("history") + rows("input_history") > 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(0, rows("history"));
        assertEquals(0, rows("input_history"));
        assertEquals("History cleared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearCacheEmptiesTheCacheAndShowsItsSize() throws Exception {
        // The file is written before open() because the cache size text is checked right after the
        // screen opens.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.bin").toPath(), new byte[2048]);
        ActivitySetting setting = open();
        assertEquals("2 kB", setting.binding.secondText.getText().toString());
        setting.binding.thirdRow.performClick();
        // After accepting, the size text updates in place to "0 Bytes" without the screen being
        // reopened.
        ShadowDialog.getLatestDialog().findViewById(R.id.accept_container).performClick();
        assertEquals("0 Bytes", setting.binding.secondText.getText().toString());
        assertEquals("Cache cleared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void themeChoiceIsStoredAndShownNextTime() {
        ActivitySetting setting = open();
        setting.binding.topLayout.performClick();
        idle();
        // The theme dialog is found by its fragment tag "dialog"; with nothing stored, unpaidRadio
        // starts checked.
        ThemeFragment theme = (ThemeFragment) setting.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(theme.binding.unpaidRadio.isChecked());
        theme.binding.paidRadio.performClick();
        // Dismissing after the click lets the stored choice be checked: the settings preferences
        // file, under a key taken from a string resource, must hold 1.
        theme.dismiss();
        idle();
        assertEquals(1, setting.getSharedPreferences(setting.getString(R.string.settings_prefs_name), 0)
                .getInt(setting.getString(2131952093), 0));

        // Opening the dialog again reads the stored value back, so the paid radio now comes up
        // checked.
        setting.binding.topLayout.performClick();
        idle();
        theme = (ThemeFragment) setting.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(theme.binding.paidRadio.isChecked());
    }

    @Test
    public void switchIsStoredAndShownNextTime() {
        ActivitySetting setting = open();
        // The switch starts checked; one click turns it off, and a freshly built settings screen
        // reading it back unchecked proves the state is stored.
        assertTrue(setting.binding.switchButton.isChecked());
        setting.binding.switchButton.performClick();
        assertFalse(open().binding.switchButton.isChecked());
    }

    @Test
    public void lowRatingOpensFeedbackAndHighRatingTheStoreOnce() {
        ActivitySetting setting = open();
        setting.binding.eighthRow.performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        // Three stars followed by the dialog's label sends a low rating to the feedback screen.
        rating.findViewById(R.id.iv_icon_three).performClick();
        rating.findViewById(R.id.tv_label_three_dialog_rating).performClick();
        assertEquals(ActivityFeedback.class.getName(), next(setting));

        setting.binding.eighthRow.performClick();
        rating = ShadowDialog.getLatestDialog();
        // Five stars instead start a VIEW intent whose data ends with this package's id and set
        // rateUsLakeLight; after that the row only shows a toast.
        rating.findViewById(R.id.iv_icon_five).performClick();
        rating.findViewById(R.id.tv_label_three_dialog_rating).performClick();
        Intent store = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=" + setting.getPackageName()));
        assertTrue(ApplicationDownloader.preferences.getBoolean("rateUsLakeLight", false));

        setting.binding.eighthRow.performClick();
        assertEquals("The rate is already given", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void subscriptionRowShowsOnlyForPremiumWithTheStoredPlan() {
        // Without the premium flag the row is hidden; commit writes synchronously, so the values
        // are in place before the next open reads them.
        assertEquals(View.GONE, open().binding.tenthRow.getVisibility());
        ApplicationDownloader.prefsEditor.putBoolean("is_premium", true)
                .putInt("subscriptionPurchaseStateLakeLight", 1)
                .putString("subscriptionProductIdLakeLight", "videosaver_weekly")
                .putString("subscriptionBillingPeriodLakeLight", "P1W").commit();
        ActivitySetting setting = open();
        assertEquals(View.VISIBLE, setting.binding.tenthRow.getVisibility());
        setting.binding.tenthRow.performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(details.isShowing());
        // Purchase state 1 is shown as "Active", and billing period P1W (one week in ISO 8601
        // duration form) as "Weekly".
        assertEquals("Active", text(details, R.id.tv_label_six));
        assertEquals("Weekly", text(details, R.id.tv_label_seven));
    }

    private static String text(Dialog dialog, int id) {
        return ((android.widget.TextView) dialog.findViewById(id)).getText().toString();
    }
}
