/*
 * Checks the feedback form end to end over HTTP. Each test starts a FeedbackServer, points
 * ApiClient at it through a system property and drops the cached Retrofit instance, so the next
 * request goes to that server. Tests tick reasons by scrolling to each RecyclerView row, type
 * optional text and submit. They then poll the main looper until a new toast shows that the reply,
 * or the failure, has reached the screen. The server's recorded submissions are read as string
 * maps, with the ticked reasons arriving as a JSON array in the title field.
 */
package daldelin.videosaver.storysaver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient;

import com.google.gson.Gson;

import daldelin.videosaver.storysaver.R;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.feedback.FeedbackServer;

/** Feedback: reasons and text, submitted through the app's Retrofit client to the local stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ActivityFeedbackTest {
    /**
     * Its submissions list is where each test reads what the form actually sent.
     */
    private FeedbackServer server;

    @Before
    public void startServer() throws Exception {
        server = new FeedbackServer(0, null);
        // Set before any screen is opened, so the client built for this test takes this server's
        // address.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
        // The app builds its client once; each test's server has its own port.
        ApiClient.retrofit = null;
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so that later tests do not reach the address of a server that has already
        // stopped.
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    /** Opened the way settings opens it (its feedback row). */
    private static ActivityFeedback open() {
        ActivitySetting setting = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        // Settings' fifthRow starts the feedback screen, and the screen is built from the intent
        // it started.
        setting.binding.fifthRow.performClick();
        Intent intent = shadowOf(setting).getNextStartedActivity();
        // visible() attaches the activity's window, so the list lays out the rows that tick looks
        // for.
        return Robolectric.buildActivity(ActivityFeedback.class, intent).setup().visible().get();
    }

    /** Taps the row of the reason, scrolling the list to it first. */
    private static void tick(ActivityFeedback screen, String reason) {
        RecyclerView list = screen.binding.recyclerView;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling and idling first make sure a holder exists for position i, since
            // findViewHolderForAdapterPosition returns null for rows that are not laid out.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.tv_label_view_adapter_feedback)).getText().toString().equals(reason)) {
                row.performClick();
                return;
            }
        }
        // Fails the test when no row carries that label.
        throw new AssertionError("no row " + reason);
    }

    /** Runs the main looper until the server's answer (or failure) has reached the screen. */
    private static void awaitToast(int toastsBefore) throws InterruptedException {
        // Polls up to 100 times at 50 ms intervals, about five seconds. If no toast comes, it
        // returns without failing, and the assertions that follow fail instead.
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() == toastsBefore; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void submit(ActivityFeedback screen) throws InterruptedException {
        // The toast count is taken before the click, so a toast from an earlier step cannot end
        // the wait.
        int toasts = ShadowToast.shownToastCount();
        screen.binding.submitButton.performClick();
        awaitToast(toasts);
    }

    @Test
    public void twoReasonsAndTextArriveAtTheServer() throws Exception {
        ActivityFeedback screen = open();
        // Seven reasons are offered.
        assertEquals(7, screen.binding.recyclerView.getAdapter().getItemCount());
        tick(screen, "Can't browse videos");
        tick(screen, "Too many ads");
        screen.binding.searchInput.setText("Downloads stop at 99%");
        submit(screen);

        assertEquals(1, server.submissions.size());
        Map<String, String> sent = server.submissions.get(0);
        assertEquals(Arrays.asList("Can't browse videos", "Too many ads"),
                Arrays.asList(new Gson().fromJson(sent.get("title"), String[].class)));
        assertEquals("Downloads stop at 99%", sent.get("description"));
        assertEquals(screen.getPackageName(), sent.get("package_name"));
        assertEquals(screen.getString(R.string.app_name_feedback), sent.get("app_name"));
        assertEquals("35", sent.get("android_version"));
        // The server's message is shown and the form starts over.
        assertEquals("Feedback received", ShadowToast.getTextOfLatestToast());
        assertEquals("", screen.binding.searchInput.getText().toString());
        assertTrue(((Collection<?>) screen.feedbackAdapter.selected).isEmpty());
    }

    @Test
    public void noReasonIsRefusedAndNothingIsSent() throws Exception {
        ActivityFeedback screen = open();
        screen.binding.searchInput.setText("only text");
        screen.binding.submitButton.performClick();
        // With no reason ticked, the screen refuses with the feedback_select_reason toast.
        assertEquals(screen.getString(R.string.feedback_select_reason), ShadowToast.getTextOfLatestToast());
        // Ticking a reason twice takes it off again.
        tick(screen, "Download failed");
        tick(screen, "Download failed");
        screen.binding.submitButton.performClick();
        // There is no answer to wait for here, so a fixed sleep and an idle give any request time
        // to arrive. Two toasts, both refusals, and no submissions show that nothing was sent.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(server.submissions.isEmpty());
    }

    @Test
    public void reasonWithoutTextSendsTheAppName() throws Exception {
        ActivityFeedback screen = open();
        tick(screen, "Others");
        submit(screen);
        assertEquals("[\"Others\"]", server.submissions.get(0).get("title"));
        // With no text typed, the description carries the app_name_feedback string.
        assertEquals(screen.getString(R.string.app_name_feedback), server.submissions.get(0).get("description"));
    }

    @Test
    public void unreachableServerShowsTheFailureAndClearsTheForm() throws Exception {
        // Stopped before submitting, so the request cannot connect and the failure path runs.
        server.stop();
        ActivityFeedback screen = open();
        tick(screen, "Download timeout");
        screen.binding.searchInput.setText("slow");
        submit(screen);
        assertEquals(screen.getString(R.string.feedback_failed), ShadowToast.getTextOfLatestToast());
        // The form is reset on failure too: the text is emptied and no reason stays selected.
        assertEquals("", screen.binding.searchInput.getText().toString());
        assertTrue(((Collection<?>) screen.feedbackAdapter.selected).isEmpty());
    }

    @Test
    public void backButtonClosesTheScreen() {
        ActivityFeedback screen = open();
        screen.binding.clearIcon.performClick();
        // The clearIcon view acts as the back button and finishes the screen.
        assertTrue(screen.isFinishing());
    }
}
