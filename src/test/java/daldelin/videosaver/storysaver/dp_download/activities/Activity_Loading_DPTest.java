/*
 * Drives the profile-picture flow end to end under Robolectric. A search intent opens the loading
 * screen, and its result list is filled from the rule's local social-sites server. A tap on the
 * single row opens the picture screen from the recorded intent, and that screen's save button
 * queues the image at media/alice_hd.png and stores the user name in its database. The rule points
 * the URL properties at the server before the test and clears them after.
 */
package daldelin.videosaver.storysaver.dp_download.activities;

import static daldelin.videosaver.storysaver.downloads.DownloadService.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.container.AppContainer;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.downloads.DownloadService;
import daldelin.videosaver.storysaver.model.TasksManagerModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.social.SocialSitesRule;

/** The profile-picture search: a user name is searched, the account's picture shown and saved. */
@RunWith(RobolectricTestRunner.class)
public class Activity_Loading_DPTest {
    @Rule
    public final SocialSitesRule sites = new SocialSitesRule();

    @Test
    public void profilePictureIsFoundShownAndSaved() throws Exception {
        DownloadService.freshQueue();
        Intent search = new Intent(RuntimeEnvironment.getApplication(), Activity_Loading_DP.class).putExtra("search", "alice");
        Activity_Loading_DP loading = Robolectric.buildActivity(Activity_Loading_DP.class, search).setup().get();
        RecyclerView results = loading.findViewById(R.id.recyclerView);
        // The search result arrives asynchronously from the local server, so the row count is
        // polled until exactly one row is shown rather than read once.
        await(() -> results.getChildCount() == 1);
        assertEquals("@alice", ((TextView) results.getChildAt(0).findViewById(R.id.search_user_name)).getText().toString());

        results.getChildAt(0).performClick();
        // Under Robolectric the click only records the started intent, so the picture screen is
        // built from that same intent to receive its extras.
        Intent next = shadowOf(loading).getNextStartedActivity();
        Activity_LowQuality_DP picture = Robolectric.buildActivity(Activity_LowQuality_DP.class, next).setup().get();
        assertEquals("@alice\nAlice Example", ((TextView) picture.findViewById(R.id.a1)).getText().toString());
        await(() -> ((ImageView) picture.findViewById(R.id.photo_view)).getDrawable() != null);
        // With both the spinner and the retry button gone, the picture loaded without taking the
        // error path.
        assertEquals(View.GONE, picture.findViewById(R.id.spin_kit).getVisibility());
        assertEquals(View.GONE, picture.findViewById(R.id.btnRetry).getVisibility());

        picture.findViewById(R.id.button).performClick();
        // The queued model is looked up by the server's image URL together with the Images
        // category, so a different URL or category makes this null.
        TasksManagerModel queued = AppContainer.instance.findModel(sites.server.baseUrl() + "media/alice_hd.png", "Images");
        assertNotNull(queued);
        // The saved row is read straight from the screen's database to check the name was stored
        // as searched, without the @ shown in the list.
        try (Cursor row = picture.database.getOpenHelper().getReadableDatabase().query("SELECT username FROM User")) {
            row.moveToFirst();
            assertEquals("alice", row.getString(0));
        }
    }
}
