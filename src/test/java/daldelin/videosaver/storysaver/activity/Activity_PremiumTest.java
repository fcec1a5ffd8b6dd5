/*
 * Checks the premium screen against a BillingClient whose answers the tests set, through a
 * catalogue file named by a system property and through PaidUser.owns. Each test builds the home
 * screen and opens the premium screen from the home tile. It then waits for the price fields to
 * fill before checking prices, saved subscription preferences, log lines and the ad-free flag.
 * BillingClient.ownedPurchases is a static shared by all tests, so it is emptied after each one.
 */
package daldelin.videosaver.storysaver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;

import daldelin.videosaver.storysaver.PaidUser;
import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;

import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The premium screen against the billing stand-in: unpaid as it answers, and paid when a test makes it so. */
@RunWith(RobolectricTestRunner.class)
public class Activity_PremiumTest {

    @After
    public void unpaid() {
        // A purchase left here would make the next test start ad-free.
        BillingClient.ownedPurchases.clear();
    }

    private static ActivityHome home() {
        // The notification permission is granted before the home screen is built, so setup finds
        // it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        // Idling runs what setup posted to the main looper before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Opens the screen as the home tile does, and lets the billing answers come in. */
    private static Activity_Premium premiumFrom(ActivityHome home) throws InterruptedException {
        // The intent the home tile starts is reused to build the premium screen, so the screen
        // gets whatever home put in it.
        home.binding.mImageFive.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        Activity_Premium premium = Robolectric.buildActivity(Activity_Premium.class, intent).setup().get();
        // The plans' prices are read on a worker thread, which hands them back to the main one.
        TextView weekly = premium.findViewById(R.id.tv_price_weekly);
        // Polls at most 100 times, 10 ms apart, which is about 1 s, idling the main looper on each
        // pass. It stops as soon as the weekly price text is non-empty. On a time-out the caller's
        // assertions report the failure.
        for (int i = 0; i < 100 && weekly.getText().length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return premium;
    }

    @Test
    public void unpaidShowsTheFallbackPlansAndABuyAttemptStaysUnpaid() throws Exception {
        Activity_Premium premium = premiumFrom(home());
        // The stand-in knows no products, so the plans show their fallback prices.
        assertEquals(premium.getString(R.string.price_weekly_fallback),
                ((TextView) premium.findViewById(R.id.tv_price_weekly)).getText().toString());
        assertEquals(premium.getString(R.string.price_monthly_fallback),
                ((TextView) premium.findViewById(R.id.tv_price_monthly)).getText().toString());

        // Buying with only the fallback plans shown. The looper then runs 4 s, longer than the 3 s
        // success delay the third test waits for, and the user must still be unpaid with no screen
        // started.
        premium.findViewById(R.id.btnWeekly).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(ApplicationDownloader.isAdFree());
        assertNull(shadowOf(premium).getNextStartedActivity());

        // The close icon finishes the screen.
        premium.findViewById(R.id.ic_close_dialog_iv_1).performClick();
        assertTrue(premium.isFinishing());
    }

    @Test
    public void catalogueShowsItsPricesAndBuyingEitherPlanReachesTheFlowButStaysUnpaid() throws Exception {
        // BillingClient reads the catalogue path from this property. The finally block clears it,
        // so later tests see no products again.
        System.setProperty(BillingClient.CATALOGUE_PROPERTY, "stubs/billing/catalogue.json");
        try {
            Activity_Premium premium = premiumFrom(home());
            // These prices come from the catalogue rather than from the fallback strings.
            assertEquals("$1.99", ((TextView) premium.findViewById(R.id.tv_price_weekly)).getText().toString());
            assertEquals("$4.99", ((TextView) premium.findViewById(R.id.tv_price_monthly)).getText().toString());

            // The weekly plan's view, then Buy; then the monthly plan's view, then Buy.
            String[][] plans = {{"videosaver_weekly", "P1W"}, {"videosaver_monthly", "P1M"}};
            // The two arrays pair by index. With i = 0 the test clicks btnMonthly and expects
            // videosaver_weekly with P1W. With i = 1 it clicks btnYearly and expects
            // videosaver_monthly with P1M.
            int[] planViews = {R.id.btnMonthly, R.id.btnYearly};
            for (int i = 0; i < 2; i++) {
                premium.findViewById(planViews[i]).performClick();
                premium.findViewById(R.id.btnWeekly).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // The chosen plan's product id and billing period are stored in preferences under
                // these keys.
                assertEquals(plans[i][0], ApplicationDownloader.preferences.getString("subscriptionProductIdLakeLight", ""));
                assertEquals(plans[i][1], ApplicationDownloader.preferences.getString("subscriptionBillingPeriodLakeLight", ""));
                // ShadowLog keeps every log line of the test, so the count of BILLING_UNAVAILABLE
                // results grows by one on each pass: 1 after the first Buy, 2 after the second.
                assertEquals(i + 1, ShadowLog.getLogsForTag("ActivityPremium").stream()
                        .filter(log -> log.msg.equals("launchPurchaseFlow: " + BillingClient.BillingResponseCode.BILLING_UNAVAILABLE)).count());
            }
            // Reaching the purchase flow alone does not make the user ad-free.
            assertFalse(ApplicationDownloader.isAdFree());
        } finally {
            System.clearProperty(BillingClient.CATALOGUE_PROPERTY);
        }
    }

    @Test
    public void aBoughtSubscriptionSetsPremiumAndGoesHome() throws Exception {
        ActivityHome home = home();
        // The owned purchase is set up after home is built but before the premium screen opens, so
        // the premium screen's own query finds it.
        PaidUser.owns(false);
        Activity_Premium premium = premiumFrom(home);
        assertTrue(ApplicationDownloader.isAdFree());
        // The stored purchase time must be 1000. The 0 here is only the default returned when the
        // key is absent.
        assertEquals(1000L, ApplicationDownloader.preferences.getLong("subscriptionPurchaseTimeLakeLight", 0));

        // The success dialog stays 3 s, then home opens and the screen closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After those 3 s the next started activity is home, and the premium screen is finishing.
        assertEquals(ActivityHome.class.getName(), shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
        assertTrue(premium.isFinishing());
    }
}
