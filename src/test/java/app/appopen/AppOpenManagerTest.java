package app.appopen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;

import com.google.android.gms.ads.appopen.AppOpenAd;

import daldelin.videosaver.storysaver.PaidUser;
import daldelin.videosaver.storysaver.activity.ActivityHome;
import daldelin.videosaver.storysaver.activity.ActivitySplash;
import daldelin.videosaver.storysaver.activity.Activity_Premium;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app-open ad on coming to the foreground: asked for on home, never over splash or premium, nor for ad-free users. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @After
    public void unpaid() {
        BillingClient.ownedPurchases.clear();
    }

    /**
     * Brings the app to the foreground on a screen of the given class and returns the ad units
     * then asked of the ads stand-in. Robolectric does not run the manifest's androidx-startup
     * provider, so ProcessLifecycleOwner never reports ON_START; the test delivers it to the
     * manager the application registered, as ProcessLifecycleOwner would.
     */
    private static List<String> foregroundOn(Class<? extends Activity> screen) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Robolectric.buildActivity(screen).setup();
        AppOpenAd.requestedAdUnits.clear();
        ApplicationDownloader.appOpenManager.onMoveToForeground();
        return AppOpenAd.requestedAdUnits;
    }

    @Test
    public void onHomeItAsksForTheConfiguredAppOpenAd() {
        ApplicationDownloader.prefsEditor.putString("Admob_open_Id", "open-1").commit();
        assertEquals(Collections.singletonList("open-1"), foregroundOn(ActivityHome.class));
    }

    @Test
    public void neverOverSplashOrPremium() {
        assertTrue(foregroundOn(ActivitySplash.class).isEmpty());
        assertTrue(foregroundOn(Activity_Premium.class).isEmpty());
    }

    @Test
    public void neverForAdFreeUsers() {
        PaidUser.owns(true);
        // The start-up subscription check makes the user ad-free.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(foregroundOn(ActivityHome.class).isEmpty());
    }
}
