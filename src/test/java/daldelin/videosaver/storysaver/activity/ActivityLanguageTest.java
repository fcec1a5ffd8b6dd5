/*
 * Checks the language picker (ActivityLanguage). `open` builds it with or without the "isSetting"
 * extra, `row` finds a list row by its English name, and `next` reads where the screen went.
 * Picking a language and confirming stores the code, applies it to the default locale and the
 * screen, and moves on to onboarding or home. Onboarding goes on to apply the stored language to
 * the application context.
 */
package daldelin.videosaver.storysaver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first-run language choice: the list, picking and applying a language, and where it goes on. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLanguageTest {

    private static ActivityLanguage open(boolean fromSettings) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityLanguage.class);
        if (fromSettings) {
            intent.putExtra("isSetting", true);
        }
        return Robolectric.buildActivity(ActivityLanguage.class, intent).setup().visible().get();
    }

    /** The row of the list whose English name is given. */
    private static View row(ActivityLanguage screen, String englishName) {
        RecyclerView list = screen.binding.mRecyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_subtitle_view_language))
                    .getText().toString().equals(englishName)) {
                return row;
            }
        }
        throw new AssertionError("no row " + englishName);
    }

    private static String next(ActivityLanguage screen) {
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void pickingHindiStoresAndAppliesItThenGoesToOnboarding() {
        ActivityLanguage screen = open(false);
        // All eleven languages must be laid out at once for `row` to find any of them.
        assertEquals(11, screen.binding.mRecyclerView.getChildCount());
        row(screen, "(Hindi)").performClick();
        // `mTitle` is the confirm button; clicking a row only selects it.
        screen.binding.mTitle.performClick();

        assertEquals("hi", ApplicationDownloader.getLanguageCode());
        assertEquals("hi", Locale.getDefault().getLanguage());
        // The choice is applied in three places: the stored code, the JVM default locale, and this
        // activity's resource configuration.
        assertEquals("hi", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(screen.isFinishing());
        Intent onboarding = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityOnboarding.class.getName(), onboarding.getComponent().getClassName());
        // The next screen applies the stored language to the whole app.
        Robolectric.buildActivity(ActivityOnboarding.class, onboarding).setup();
        assertEquals("hi", ApplicationDownloader.appContext.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void onboardingSeenGoesStraightHome() {
        // Marking onboarding as seen in the shared prefs makes the confirm button skip onboarding
        // and open home.
        ApplicationDownloader.prefsEditor.putBoolean("onBoardingScreenFirstLakeLight", true).commit();
        ActivityLanguage screen = open(false);
        screen.binding.mTitle.performClick();
        assertEquals(ActivityHome.class.getName(), next(screen));
    }

    @Test
    public void backButtonShowsOnlyFromSettingsAndGoesBack() {
        // The back icon is GONE on first run and VISIBLE only when opened from settings.
        assertEquals(View.GONE, open(false).binding.mImage.getVisibility());
        ActivityLanguage screen = open(true);
        assertEquals(View.VISIBLE, screen.binding.mImage.getVisibility());
        screen.binding.mImage.performClick();
        assertTrue(screen.isFinishing());
        // Back just finishes the screen and starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void listMarksTheStoredLanguage() {
        // The stored code must be set before the screen is built, since the list marks the choice
        // while it is created.
        ApplicationDownloader.setLanguageCode("es");
        ActivityLanguage screen = open(true);
        assertEquals(View.VISIBLE, mark(screen, "(Spanish)"));
        assertEquals(View.INVISIBLE, mark(screen, "(English)"));
    }

    private static int mark(ActivityLanguage screen, String englishName) {
        // The check icon is VISIBLE on the stored language's row and INVISIBLE (space kept) on the
        // others.
        return row(screen, englishName).findViewById(R.id.iv_icon_start).getVisibility();
    }
}
