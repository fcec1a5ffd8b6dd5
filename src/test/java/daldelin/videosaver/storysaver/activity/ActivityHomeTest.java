/*
 * Checks the home screen's tiles, its back handling, its rating flow and its
 * subscription-dependent layout under Robolectric. open grants the notification and media
 * permissions and runs Dexter's activity once before building ActivityHome, then idles the main
 * looper so start-up work has finished. Taps are checked through the next intent the home activity
 * started. The paid case adds an owned purchase through PaidUser, and the @After method clears it
 * so later tests see an unpaid user.
 */
package daldelin.videosaver.storysaver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.karumi.dexter.DexterActivity;

import daldelin.videosaver.storysaver.PaidUser;
import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;
import daldelin.videosaver.storysaver.dpcreater.ActivityDpTabs;
import daldelin.videosaver.storysaver.hashtag.ActivityHashTag;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home hub: its tiles, the exit sheet, the rating dialog and the ad-free layout. */
@RunWith(RobolectricTestRunner.class)
public class ActivityHomeTest {

    @After
    public void unpaid() {
        // ownedPurchases is static and shared by every test, so it is emptied after each one.
        BillingClient.ownedPurchases.clear();
    }

    private static ActivityHome open() {
        // Granted up front, Dexter answers at once and opens no permission screen of its own.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        // Dexter is one per process and takes one request at a time: a request an earlier test
        // left open (its permission screen never ran) is closed by running that screen once.
        Robolectric.buildActivity(DexterActivity.class).setup().destroy();
        // Built only after the permissions are granted and Dexter is reset, because the home
        // screen's start-up depends on both.
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        // Idles so start-up work, such as the update and subscription checks, has run before the
        // test looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Clicks a tile, idles, and returns the class name of the activity it started; if nothing was
     * started, getComponent is called on null and throws.
     */
    private static String tap(ActivityHome home, View tile) {
        tile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void tilesReachTheirScreens() {
        ActivityHome home = open();
        // The update check ran through the stand-in, which has no update: nothing is started.
        assertNotNull(home.appUpdateManager);
        assertNull(shadowOf(home).getNextStartedActivity());

        assertEquals(ActivityCreation.class.getName(), tap(home, home.binding.mImageOne));
        assertEquals(ActivityDpTabs.class.getName(), tap(home, home.binding.mImageTwo));
        assertEquals(ActivityHashTag.class.getName(), tap(home, home.binding.mImageThree));
        assertEquals(ActivityM.class.getName(), tap(home, home.binding.mImageFour));
        // For an unpaid user the premium tile is visible, and it opens the premium screen.
        assertEquals(View.VISIBLE, home.binding.mImageFive.getVisibility());
        assertEquals(Activity_Premium.class.getName(), tap(home, home.binding.mImageFive));
        // The share tile starts a chooser; the wrapped ACTION_SEND intent is read from
        // EXTRA_INTENT, and its text must end with the store path for this package.
        home.binding.mImageSeven.performClick();
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=daldelin.videosaver.storysaver"));
    }

    @Test
    public void backShowsTheExitSheetWhoseExitEndsTheApp() {
        ActivityHome home = open();
        // Back is sent through the dispatcher, the same route a real back press takes.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.bottomSheetDialog.isShowing());
        // The ads stand-in has no publisher config here: the sheet's ad frame is collapsed.
        assertEquals(View.GONE, home.bottomSheetView.findViewById(R.id.fl_ad_container).getVisibility());
        // The sheet's exit entry finishes the home activity.
        home.bottomSheetView.findViewById(R.id.tv_exit).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void offlineTheOnlineOnlyTilesShowTheExitDialog() {
        ActivityHome home = open();
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // mImageTwo and mImageThree need a connection; offline, each tap shows the exit dialog,
        // and its cancel button closes it.
        for (View tile : new View[] {home.binding.mImageTwo, home.binding.mImageThree}) {
            tile.performClick();
            assertTrue(home.exitDialog.isShowing());
            home.exitDialog.findViewById(R.id.btn_exit_cancel).performClick();
            assertFalse(home.exitDialog.isShowing());
        }
        // Neither offline tap started an activity.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /**
     * Opens the rating dialog, taps the given star and submits. It checks that the dialog has
     * closed and returns whatever the submit started.
     */
    private static Intent rate(ActivityHome home, int star) {
        home.binding.mImageSix.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(star).performClick();
        dialog.findViewById(R.id.tv_label_three_dialog_rating).performClick();
        assertFalse(dialog.isShowing());
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void threeStarsOrLessGoToFeedbackFourOrMoreToTheStore() {
        ActivityHome home = open();
        // Three stars lead to the feedback screen and leave rateUsLakeLight unset, so the dialog
        // can still be offered again.
        assertEquals(ActivityFeedback.class.getName(), rate(home, R.id.iv_icon_three).getComponent().getClassName());
        assertFalse(ApplicationDownloader.preferences.getBoolean("rateUsLakeLight", false));

        // Four stars open the Play Store page for this package and set rateUsLakeLight.
        Intent store = rate(home, R.id.iv_icon_four);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=daldelin.videosaver.storysaver", store.getDataString());
        assertTrue(ApplicationDownloader.preferences.getBoolean("rateUsLakeLight", false));
        // Once rated, the tile only shows a toast.
        Dialog last = ShadowDialog.getLatestDialog();
        home.binding.mImageSix.performClick();
        // A new dialog would change the latest dialog, so equality shows that the tap opened none.
        assertEquals(last, ShadowDialog.getLatestDialog());
    }

    @Test
    public void adFreeHidesThePremiumTile() {
        // An owned and acknowledged purchase is added before the activity is created.
        PaidUser.owns(true);
        // The start-up subscription check makes the user ad-free.
        shadowOf(Looper.getMainLooper()).idle();
        // The ad-free layout makes the premium tile INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, open().binding.mImageFive.getVisibility());
    }
}
