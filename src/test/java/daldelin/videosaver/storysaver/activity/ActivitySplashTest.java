/*
 * Runs the splash activity with the remote config supplied as a temporary JSON file named in the
 * firestore.data system property, then checks where the splash routed and what it copied into
 * shared preferences. runSplash advances the main looper 16 s of fake time and requires the splash
 * to be finishing. Ad ids and the click counter land in preferences. The route depends on stored
 * flags and alternates between two screens on later starts. clearConfig drops the property after
 * each test so a config never reaches the next test.
 */
package daldelin.videosaver.storysaver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;

import daldelin.videosaver.storysaver.PaidUser;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start: the manifest's application and launcher, the remote config and the splash's route. */
@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {

    @After
    public void clearConfig() {
        System.clearProperty("firestore.data");
    }

    private static Intent runSplash() {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // idleFor runs everything posted up to 16 s ahead on the fake clock, so delayed navigation
        // fires without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    private static void config(String publisherName) throws Exception {
        // Every id in this document is checked back verbatim in preferences, and userClickCounter
        // 5 must come back as Admob_ad_count.
        configDocument("{\"publisherName\": \"" + publisherName + "\","
                + " \"userClickCounter\": 5, \"publishers\": {\"admob\": {\"appOpenAd\": \"open-1\","
                + " \"interstitialAd\": \"inter-1\", \"nativeAd\": \"native-1\", \"nativeFullAd\": \"full-1\"}}}");
    }

    /** The remote config: one document in the splash's collection. */
    private static void configDocument(String document) throws Exception {
        File file = File.createTempFile("config", ".json");
        // The document is wrapped in a one-element array under the collection key, so that
        // collection holds exactly this one document.
        Files.writeString(file.toPath(), "{\"all_video_lakelight_1_56\": [" + document + "]}");
        System.setProperty("firestore.data", file.getPath());
    }

    @Test
    public void freshInstallGoesToLanguageChoice() {
        // With no config and default preferences, the first start routes to language choice.
        assertEquals(ActivityLanguage.class.getName(), runSplash().getComponent().getClassName());
    }

    @Test
    public void configAdIdsLandInPrefs() throws Exception {
        config("studio");
        runSplash();
        assertEquals("open-1", ApplicationDownloader.preferences.getString("Admob_open_Id", null));
        assertEquals("inter-1", ApplicationDownloader.preferences.getString("Admob_interstitial_Id", null));
        assertEquals("native-1", ApplicationDownloader.preferences.getString("Admob_native_Id", null));
        assertEquals("full-1", ApplicationDownloader.preferences.getString("Admob_native_full_Id", null));
        assertEquals(5, ApplicationDownloader.preferences.getInt("Admob_ad_count", 0));
    }

    @Test
    public void publisherNamedNoGetsPlaceholderIds() throws Exception {
        // With publisherName "none", the stored open id is a fixed placeholder rather than an id
        // from the document.
        config("none");
        runSplash();
        assertEquals("123456", ApplicationDownloader.preferences.getString("Admob_open_Id", null));
    }

    @Test
    public void configWithoutPublishersStillStoresItsCountAndMovesOn() throws Exception {
        // A document with no publishers object still has its userClickCounter of 7 stored, and the
        // route is unchanged.
        configDocument("{\"publisherName\": \"studio\", \"userClickCounter\": 7}");
        assertEquals(ActivityLanguage.class.getName(), runSplash().getComponent().getClassName());
        assertEquals(7, ApplicationDownloader.preferences.getInt("Admob_ad_count", 0));
    }

    @Test
    public void laterStartsAlternateHowToAndOnboarding() {
        // With isLanguageLakeLight false, language choice is skipped and later starts alternate:
        // how-to (with isSplash true), then onboarding, then how-to again; the alternation
        // survives from one splash instance to the next.
        ApplicationDownloader.prefsEditor.putBoolean("isLanguageLakeLight", false).commit();
        Intent first = runSplash();
        assertEquals(ActivityHowToDownload.class.getName(), first.getComponent().getClassName());
        assertTrue(first.getBooleanExtra("isSplash", false));
        assertEquals(ActivityOnboarding.class.getName(), runSplash().getComponent().getClassName());
        assertEquals(ActivityHowToDownload.class.getName(), runSplash().getComponent().getClassName());
    }

    @Test
    public void splashDestroyedBeforeItsAdFreeWaitEndsStartsNothing() throws Exception {
        // PaidUser.owns(true) gives the billing client an owned purchase; the finally clears
        // BillingClient.ownedPurchases so later tests see none.
        PaidUser.owns(true);
        try {
            // The start-up subscription check makes the user ad-free.
            shadowOf(Looper.getMainLooper()).idle();
            config("studio");
            ActivityController<ActivitySplash> controller = Robolectric.buildActivity(ActivitySplash.class).setup();
            // The config arrives and the ad-free 3.5 s wait starts; the splash goes away before it ends.
            shadowOf(Looper.getMainLooper()).idle();
            // The splash is torn down before its wait ends; after 16 s more of fake time nothing
            // may start, so the pending navigation must go away with the splash.
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
            assertNull(shadowOf(controller.get()).getNextStartedActivity());
        } finally {
            BillingClient.ownedPurchases.clear();
        }
    }
}
