/*
 * Opens the privacy screen the way a user does: it clicks the settings row and builds
 * ActivityPrivacy from the intent that settings started. It then checks the WebView's loaded
 * address, the JavaScript setting and the loading spinner. The back icon steps back through
 * WebView history while the WebView can go back, and finishes the activity once it cannot.
 */
package daldelin.videosaver.storysaver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import daldelin.videosaver.storysaver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The privacy policy: a WebView on the policy's address, opened from settings. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPrivacyTest {

    /**
     * Building from the intent settings actually sent keeps the test tied to whatever extras that
     * row passes.
     */
    private static ActivityPrivacy open() {
        ActivitySetting setting = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        setting.binding.seventhRow.performClick();
        Intent intent = shadowOf(setting).getNextStartedActivity();
        return Robolectric.buildActivity(ActivityPrivacy.class, intent).setup().get();
    }

    @Test
    public void loadsThePolicyAddress() {
        ActivityPrivacy privacy = open();
        WebView web = privacy.findViewById(R.id.web_view);
        assertEquals("https://sites.google.com/view/samplestudio/home", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The progress bar goes once the page has loaded.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, privacy.findViewById(R.id.progress_loading).getVisibility());
    }

    @Test
    public void backWalksThePageHistoryThenCloses() {
        ActivityPrivacy privacy = open();
        ShadowWebView web = shadowOf((WebView) privacy.findViewById(R.id.web_view));
        // setCanGoBack fixes what canGoBack reports and so picks the branch the back icon takes:
        // first one goBack with the screen kept, then finishing.
        web.setCanGoBack(true);
        privacy.findViewById(R.id.iv_icon_image).performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(privacy.isFinishing());
        web.setCanGoBack(false);
        privacy.findViewById(R.id.iv_icon_image).performClick();
        assertTrue(privacy.isFinishing());
    }
}
