/*
 * Handles the two buttons of the language screen. Action 0 applies the selected language and
 * leaves the screen; any other action forwards to the screen's back-press callback. Applying the
 * language sets the process default locale and the activity's resource configuration, stores the
 * code through the application class and sets pendingLanguageApply. It then opens onboarding while
 * the onboarding preference flag is unset, and home once it is set, and finally finishes the
 * language screen.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivityHome;
import daldelin.videosaver.storysaver.activity.ActivityLanguage;
import daldelin.videosaver.storysaver.activity.ActivityOnboarding;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import java.util.Locale;

public final class LanguageClickListener implements View.OnClickListener {
    public final ActivityLanguage activity;
    public final int action;

    public LanguageClickListener(ActivityLanguage activityLanguage, int action) {
        this.action = action;
        this.activity = activityLanguage;
    }

    @Override
    public final void onClick(View view) {
        ActivityLanguage activityLanguage = this.activity;
        switch (this.action) {
            case 0:
                // Apply the chosen language and continue to onboarding or home
                int i = ActivityLanguage.defaultValue;
                // The selected code becomes a language-only locale; for example "fr" gives
                // Locale("fr") with no country part.
                Locale locale = new Locale(activityLanguage.selectedLanguage);
                Locale.setDefault(locale);
                Configuration configuration = new Configuration();
                configuration.locale = locale;
                activityLanguage.getResources().updateConfiguration(configuration, activityLanguage.getResources().getDisplayMetrics());
                ApplicationDownloader.setLanguageCode(activityLanguage.selectedLanguage);
                activityLanguage.pendingLanguageApply = true;
                // The flag defaults to false, so a first run with no stored value goes to
                // onboarding.
                if (!ApplicationDownloader.preferences.getBoolean("onBoardingScreenFirstLakeLight", false)) {
                    Intent intent = new Intent(activityLanguage, ActivityOnboarding.class);
                    activityLanguage.startActivity(intent);
                } else {
                    Intent intent2 = new Intent(activityLanguage, ActivityHome.class);
                    activityLanguage.startActivity(intent2);
                }
                // Finishing after startActivity takes the language screen off the back stack.
                activityLanguage.finish();
                return;
            default:
                activityLanguage.backPressedCallback.handleOnBackPressed();
                return;
        }
    }
}
