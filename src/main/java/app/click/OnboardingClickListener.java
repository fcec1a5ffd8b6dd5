/*
 * Handles the two onboarding buttons, chosen by the classId given at construction: one pages the
 * onboarding ViewPager forward, the other records that onboarding is done and replaces the screen
 * with the home activity. Both paths bump the shared FormatUtils.pendingCount counter.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivityHome;
import daldelin.videosaver.storysaver.activity.ActivityOnboarding;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;

import android.content.Intent;
import android.view.View;

import app.appopen.FormatUtils;
import app.databinding.TabPagerHeaderBinding;

public final class OnboardingClickListener implements View.OnClickListener {

    public final int classId;

    public final ActivityOnboarding onboarding;

    public OnboardingClickListener(ActivityOnboarding onboarding, int classId) {
        this.classId = classId;
        this.onboarding = onboarding;
    }

    // Mode 0 moves to the next page; any other mode ends onboarding and opens the home screen.
    @Override
    public final void onClick(View v) {
        switch (classId) {
            case 0:
                int e = ActivityOnboarding.DEFAULT_FLAGS;
                FormatUtils.pendingCount++;
                TabPagerHeaderBinding binding = onboarding.binding;
                // The binding or its pager may be null, in which case the click only bumps the
                // counter.
                if (binding != null && binding.viewPager != null) {
                    onboarding.binding.viewPager.setCurrentItem(onboarding.binding.viewPager.getCurrentItem() + 1);
                }
                break;
            default:
                int e2 = ActivityOnboarding.DEFAULT_FLAGS;
                FormatUtils.pendingCount++;
                // Sets the onboarding-done flag first; apply() updates the in-memory preferences
                // at once and writes to disk in the background.
                ApplicationDownloader.prefsEditor.putBoolean("onBoardingScreenFirstLakeLight", true).apply();
                onboarding.startActivity(new Intent(onboarding, ActivityHome.class));
                // finish() drops onboarding from the back stack, so Back from the home screen does
                // not return here.
                onboarding.finish();
                break;
        }
    }
}
