/*
 * Exercises the DP creator screens under Robolectric against a local templates server. The home
 * tile opens the template tabs, and a template row opens the editor, where a picked photo is
 * rotated and filtered. Saving leads to the share screen with a PNG of the editor's frame size.
 * Each test starts a fresh server, points the templates.api.url property at it and drops the
 * cached API client, and teardown undoes both. Shared helpers poll the main looper for
 * asynchronous results, lay lists out so their rows exist, and follow each started intent to the
 * next screen.
 */
package daldelin.videosaver.storysaver.dpcreater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;
import app.appopen.FormatUtils;
import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.activity.ActivityHome;
import server.templates.TemplatesServer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** DP creator: home tile → template tabs → editor (photo, rotate, filter) → saved PNG → share. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDpTabsTest {
    /**
     * Replaced before each test, so its port differs from test to test and host() must be read
     * from this instance.
     */
    private TemplatesServer server;

    @Before
    public void startServer() throws Exception {
        server = TemplatesServer.start(TemplatesServer.DEFAULT_DATA);
        System.setProperty("templates.api.url", server.baseUrl());
        // Cleared so no client made for an earlier test's server is reused.
        ApiClient.instance = null;
        // Granted up front so the screens' permission checks pass without any prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        // As on a device, the public Download folder lies in the external storage root.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // FileProvider keeps the roots it first saw for the whole JVM; each test has new folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so reflection has to open it before the static map can be cleared.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("templates.api.url");
        ApiClient.instance = null;
    }

    /**
     * Polls at most 500 rounds, each idling the main looper and then sleeping 10 ms, so it waits
     * about five seconds. Posted results only run on the main looper when it is idled here. The
     * final idle and assert run even after the limit, so a condition that is never met fails the
     * test instead of hanging it.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** Lays the list out around row i and returns it. */
    static View row(RecyclerView list, int i) throws InterruptedException {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > i);
        // Scrolling first makes the layout below bind row i even when it lies past the first
        // screenful; otherwise findViewHolderForAdapterPosition could return null.
        list.scrollToPosition(i);
        // The list has no size of its own in the test, so it is measured and laid out as a
        // 1080x1920 screen, which creates its child rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Checks that the last started intent targets the expected screen, then builds that screen
     * from the same intent so its extras pass through.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** A 40x40 photo: red left half, blue right half, as a file Uri. */
    static Uri testPhoto() throws Exception {
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        // Columns 20 to 39 turn blue, so pixel x=5 stays red and x=35 is blue; these are the
        // points the filter checks sample.
        for (int y = 0; y < 40; y++) for (int x = 20; x < 40; x++) photo.setPixel(x, y, Color.BLUE);
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Picks the photo through the editor's own picker button. */
    static void pickPhoto(ActivityMisaVex editor, Uri photo) throws Exception {
        // Reset so the wait below sees this pick's thumbnail and not one left over from an earlier
        // test.
        FormatUtils.thumbnail = null;
        editor.binding.iconPrimary.performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(shadowOf(editor).getNextStartedActivity().getAction(), pick.getAction());
        // The photo Uri is handed back as the picker's result data, the way a gallery returns a
        // chosen image.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        // The later clicks rely on both the decoded thumbnail and the editor's permission flag, so
        // the test waits for both.
        waitFor(() -> FormatUtils.thumbnail != null && editor.isPermissionGranted);
    }

    @Test
    public void homeTileTemplateEditorSaveAndShare() throws Exception {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        // Idles so the work the home screen posted runs before the tile is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.binding.mImageTwo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityDpTabs tabs = follow(home, ActivityDpTabs.class);

        // The two categories come from the server's default data and load asynchronously.
        waitFor(() -> tabs.binding.tabLayout.getTabCount() == 2);
        assertEquals("Love", tabs.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Birthday", tabs.binding.tabLayout.getTabAt(1).getText().toString());
        RecyclerView templates = tabs.findViewById(R.id.items_list);
        assertNotNull(templates);
        // Row 1 is the second template; the link and dpId checks below pin which template it
        // opened.
        row(templates, 1).performClick();
        ActivityMisaVex editor = follow(tabs, ActivityMisaVex.class);
        assertEquals(server.host() + "templates/roses.png", editor.getIntent().getStringExtra("link"));
        assertEquals("1", editor.dpId);
        // The template image is fetched from the server, and the editor counts as ready once it is
        // drawn.
        waitFor(() -> editor.binding.iconSixth.getDrawable() != null);

        pickPhoto(editor, testPhoto());
        editor.binding.panelFour.performClick();
        // The maximum divided by 4 is used instead of a fixed value, so the check holds whatever
        // the bar's maximum is; that quarter turns the photo 90 degrees.
        editor.binding.seekBar.setProgress(editor.binding.seekBar.getMax() / 4);
        assertEquals(90f, editor.binding.thumbnailIcon.getRotation(), 0.01f);

        editor.binding.panelThree.performClick();
        row(editor.binding.secondaryList, 8).performClick(); // Grey: luminance only
        // Pure red at (5,5) becomes grey 54 and pure blue at (35,5) becomes grey 18, so this
        // filter weights red three times as much as blue.
        assertEquals(Color.rgb(54, 54, 54), shownPhoto(editor).getPixel(5, 5));
        assertEquals(Color.rgb(18, 18, 18), shownPhoto(editor).getPixel(35, 5));

        editor.binding.iconEighth.performClick();
        // Saving runs asynchronously, so the test waits until the share screen has been started
        // before following it.
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        ActivityDpShare share = follow(editor, ActivityDpShare.class);
        File saved = new File(share.getImagePath());
        // The assert message carries the real path, so a wrong folder or extension shows up in the
        // failure.
        assertTrue(saved.getPath(), saved.getPath().contains("DaldeLinLakeLight/DPCreator") && saved.getName().endsWith(".png"));
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        // The PNG is written at the editor's square frame size, not at the 40x40 size of the
        // photo.
        assertEquals(editor.frameSize, png.getWidth());
        assertEquals(editor.frameSize, png.getHeight());
        ImageView picture = share.findViewById(R.id.iv_share_image);
        waitFor(() -> picture.getDrawable() != null);

        // The share button starts a chooser, and the actual send intent travels inside its
        // EXTRA_INTENT.
        share.getBinding().detailText.performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** The editor as a template opens it, with the server's categories loaded. */
    private ActivityMisaVex editor() throws Exception {
        // The tabs screen is built only so the categories load from the server first. The editor
        // is then started directly with a template link and dpId, skipping the row click.
        ActivityDpTabs tabs = Robolectric.buildActivity(ActivityDpTabs.class).setup().get();
        waitFor(() -> tabs.binding.tabLayout.getTabCount() == 2);
        Intent open = new Intent().putExtra("link", server.host() + "templates/heart.png").putExtra("dpId", "1");
        return Robolectric.buildActivity(ActivityMisaVex.class, open).setup().get();
    }

    @Test
    public void templatesServerDownShowsTheEmptyView() throws Exception {
        // Stopping the server first makes the category request fail, so the empty view must appear
        // and no tabs are added.
        server.stop();
        ActivityDpTabs tabs = Robolectric.buildActivity(ActivityDpTabs.class).setup().get();
        waitFor(() -> tabs.binding.imageSecond.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tabs.binding.progressBar.getVisibility());
        assertEquals(0, tabs.binding.tabLayout.getTabCount());
    }

    @Test
    public void blurryMixesNeighboursAndOriginalRestoresThePhoto() throws Exception {
        ActivityMisaVex editor = editor();
        pickPhoto(editor, testPhoto());
        assertEquals(Color.RED, FormatUtils.thumbnail.getPixel(5, 5));
        editor.binding.panelThree.performClick();
        // Twelve filters are listed; these tests use indexes 0, 8 and 11.
        assertEquals(12, editor.binding.secondaryList.getAdapter().getItemCount());

        row(editor.binding.secondaryList, 11).performClick(); // Blurry: the halves mix at the edge
        // x=19 is the last red column beside the blue half, so a blur has to mix some blue into
        // it.
        int edge = shownPhoto(editor).getPixel(19, 5);
        assertTrue(Color.red(edge) > 0 && Color.blue(edge) > 0);

        row(editor.binding.secondaryList, 0).performClick(); // Original
        // The check is for the same instance, not just equal pixels: Original shows the untouched
        // thumbnail bitmap itself.
        assertSame(FormatUtils.thumbnail, shownPhoto(editor));
    }

    private static Bitmap shownPhoto(ActivityMisaVex editor) {
        // Reads the bitmap currently drawn in the editor's photo view, which each filter replaces.
        return ((BitmapDrawable) editor.binding.thumbnailIcon.getDrawable()).getBitmap();
    }

    @Test
    public void filtersAndSaveWaitForAPhoto() throws Exception {
        ActivityMisaVex editor = editor();
        editor.binding.panelThree.performClick();
        // With no photo picked, the filter list never gets an adapter.
        assertNull(editor.binding.secondaryList.getAdapter());
        editor.binding.iconEighth.performClick();
        editor.binding.countText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Three toasts, one for each of the filter, save and preview clicks made without a photo.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(editor.getString(2131952080), ShadowToast.getTextOfLatestToast());
        // Nothing was started, so neither the save path nor the preview path went ahead.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void previewSaveWritesAJpegInTheCacheAndShowsIt() throws Exception {
        ActivityMisaVex editor = editor();
        pickPhoto(editor, testPhoto());
        editor.binding.countText.performClick();
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent preview = shadowOf(editor).getNextStartedActivity();
        assertEquals(ActivityPreview.class.getName(), preview.getComponent().getClassName());
        File jpeg = new File(preview.getStringExtra("imageUrl"));
        // Preview writes a JPEG under the DPCreator folder in the app cache, not into public
        // storage.
        assertEquals(new File(editor.getCacheDir(), "DaldeLinLakeLight/DPCreator"), jpeg.getParentFile());
        assertEquals(editor.frameSize, BitmapFactory.decodeFile(jpeg.getPath()).getWidth());

        ActivityPreview screen = Robolectric.buildActivity(ActivityPreview.class, preview).setup().get();
        // The preview screen keeps the path in a static field, so the check reads it there.
        assertEquals(jpeg.getPath(), ActivityPreview.imageUrl);
        assertEquals(3, screen.binding.tabLayout.getTabCount());
    }

    @Test
    public void sharingToAMissingAppSaysSo() throws Exception {
        // Created in the public Download folder, which startServer placed under the external
        // storage root.
        File png = File.createTempFile("saved", ".png", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
        // The intent data is a plain file path, not a content Uri.
        Intent open = new Intent().setData(Uri.parse(png.getPath()));
        ActivityDpShare share = Robolectric.buildActivity(ActivityDpShare.class, open).setup().get();
        // With activity checking on, starting an intent that no installed app handles fails, so
        // the click goes down its missing-app toast path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        share.getBinding().subtitleText.performClick();
        assertEquals(share.getString(R.string.no_facebook), ShadowToast.getTextOfLatestToast());
    }
}
