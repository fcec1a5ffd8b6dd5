/*
 * Checks that the application's start-up billing query sets is_premium from what BillingClient
 * reports. A true flag left in preferences is cleared when nothing is owned, and an owned purchase
 * sets it. Both tests idle the main looper so the answer is delivered, and ownedPurchases is
 * emptied after each test.
 */
package daldelin.videosaver.storysaver.application_class;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;

import daldelin.videosaver.storysaver.PaidUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start-up subscription check: is_premium follows what billing answers. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationDownloaderTest {

    @After
    public void unpaid() {
        BillingClient.ownedPurchases.clear();
    }

    @Test
    public void unpaidClearsAStalePremiumFlag() {
        // commit writes at once, so the stale flag is in place before the pending answer runs.
        ApplicationDownloader.prefsEditor.putBoolean("is_premium", true).commit();
        // The application's billing answers on the main thread once it runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ApplicationDownloader.isAdFree());
    }

    @Test
    public void aPurchasedSubscriptionMakesTheUserAdFree() {
        // The purchase is registered before the looper runs, so the pending answer sees it.
        PaidUser.owns(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ApplicationDownloader.isAdFree());
    }
}
