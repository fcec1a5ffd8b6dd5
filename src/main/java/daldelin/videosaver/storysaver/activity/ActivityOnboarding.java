/*
 * Runs a swipeable onboarding tutorial. onCreate inflates the layout, routes window insets to the
 * container, hides the navigation bar, adds a NativeAdFragment by tag with no container, and links
 * a ViewPager2 to a TabLayout page indicator. The tutorial's third page stays only when the app is
 * not ad-free and the current publisher's ad data has an enabled onboarding full-screen native
 * entry. Page changes and taps on the header icon and title go to helper objects that receive this
 * activity. onStart applies the stored language code to the default locale and resources before
 * the activity starts.
 */
package daldelin.videosaver.storysaver.activity;

import com.google.android.material.tabs.TabLayoutMediator;

import insets.InsetsListener;

import app.reflect.KotlinIntrinsics;

import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;
import daldelin.videosaver.storysaver.model.AdsData;
import daldelin.videosaver.storysaver.model.Publishers;
import daldelin.videosaver.storysaver.model.ScreenData;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.F;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.PageChangeCallback;
import androidx.viewpager2.widget.ViewPager2;

import app.click.OnboardingClickListener;
import app.click.TutorialPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import app.databinding.TabPagerHeaderBinding;

import java.util.ArrayList;
import java.util.Locale;

import app.browser.NativeAdFragment;

public final class ActivityOnboarding extends AppCompatActivity {

    /**
     * Set once in onCreate; each later read checks it for null again instead of keeping the views
     * in locals.
     */
    public TabPagerHeaderBinding binding;

    /**
     * Registered in onCreate with this activity as lifecycle owner, so the dispatcher uses it only
     * while the activity is started and drops it on destroy.
     */
    public final F backPressedHandler = new F(12, this);

    @Override
    public final void onCreate(Bundle bundle) {
        ViewPager2 viewPager22 = null;
        // Called before super.onCreate and setContentView, so the window draws behind the system
        // bars from the start and the container gets its insets through the listener set below.
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        LayoutInflater layoutInflaterFrom = getLayoutInflater();
        int i = TabPagerHeaderBinding.BINDING_VERSION;
        TabPagerHeaderBinding tabPagerHeaderBinding = (TabPagerHeaderBinding) DataBindingUtil.inflate(layoutInflaterFrom, 2131558443, null, false);
        this.binding = tabPagerHeaderBinding;
        setContentView(tabPagerHeaderBinding != null ? tabPagerHeaderBinding.getRoot() : null);
        TabPagerHeaderBinding tabPagerHeaderBinding2 = this.binding;
        ConstraintLayout constraintLayout = tabPagerHeaderBinding2 != null ? tabPagerHeaderBinding2.container : null;
        // Throws if the layout has no container, which ends onCreate before any listener or
        // fragment is set up.
        KotlinIntrinsics.checkNotNull(constraintLayout);
        InsetsListener configListener = new InsetsListener(22);
        ViewCompat.setOnApplyWindowInsetsListener(constraintLayout, configListener);
        // On API 30 and up only the navigation bar is hidden, and a swipe shows it again for a
        // short time; older versions set legacy visibility flags on the decor view instead.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.navigationBars());
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(4098);
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.getClass();
        // The fragment is added by tag with no container, so it has no place in the layout;
        // committing now, even after state save, attaches it before the pager creates its pages.
        FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
        backStackRecord.add(new NativeAdFragment(), "NativeAdFragment");
        backStackRecord.commitNowAllowingStateLoss();
        getOnBackPressedDispatcher().addCallback(this, this.backPressedHandler);
        TutorialPagerAdapter tutorialPagerAdapter = new TutorialPagerAdapter(this);
        TabPagerHeaderBinding tabPagerHeaderBinding3 = this.binding;
        ViewPager2 viewPager2 = tabPagerHeaderBinding3 != null ? tabPagerHeaderBinding3.viewPager : null;
        if (viewPager2 != null) {
            viewPager2.setAdapter(tutorialPagerAdapter);
        }
        TabPagerHeaderBinding tabPagerHeaderBinding4 = this.binding;
        TabLayout tabLayout = tabPagerHeaderBinding4 != null ? tabPagerHeaderBinding4.tabLayout : null;
        KotlinIntrinsics.checkNotNull(tabLayout);
        TabPagerHeaderBinding tabPagerHeaderBinding5 = this.binding;
        if (tabPagerHeaderBinding5 != null) {
            viewPager22 = tabPagerHeaderBinding5.viewPager;
        }
        KotlinIntrinsics.checkNotNull(viewPager22);
        // One dot per page; the tabs carry no text.
        new TabLayoutMediator(tabLayout, viewPager22, (tab, position) -> { }).attach();
        boolean zIsAdFree = ApplicationDownloader.isAdFree();
        // The adapter's page list is edited in place and each removal is followed by
        // notifyDataSetChanged, so the pager and its dots rebuild. remove(2) needs at least three
        // pages; for example, a four-page list keeps pages 0, 1 and 3 and shows three dots.
        ArrayList arrayList = (ArrayList) tutorialPagerAdapter.pages;
        // The third page holds the full-screen native ad; drop it when ads are off or not configured
        if (zIsAdFree) {
            arrayList.remove(2);
            tutorialPagerAdapter.notifyDataSetChanged();
        } else {
            // Besides the ad-free case, three paths drop the page: no publisher stored by the
            // splash screen, no ad data, or a missing or disabled onboarding native entry.
            Publishers publishers = ActivitySplash.currentPublisher;
            if (publishers != null) {
                AdsData adsData = publishers.getAdsData();
                if (adsData != null) {
                    ScreenData onBoardingFullScreenNative = adsData.getOnBoardingFullScreenNative();
                    if (onBoardingFullScreenNative == null || !onBoardingFullScreenNative.getAdEnable()) {
                        arrayList.remove(2);
                        tutorialPagerAdapter.notifyDataSetChanged();
                    }
                } else {
                    arrayList.remove(2);
                    tutorialPagerAdapter.notifyDataSetChanged();
                }
            } else {
                arrayList.remove(2);
                tutorialPagerAdapter.notifyDataSetChanged();
            }
        }
        TabPagerHeaderBinding tabPagerHeaderBinding6 = this.binding;
        ViewPager2 viewPager23 = tabPagerHeaderBinding6 != null ? tabPagerHeaderBinding6.viewPager : null;
        if (viewPager23 != null) {
            viewPager23.registerOnPageChangeCallback(new PageChangeCallback(3, this));
        }
        TabPagerHeaderBinding tabPagerHeaderBinding7 = this.binding;
        if (tabPagerHeaderBinding7 != null) {
            View iconImage = tabPagerHeaderBinding7.iconImage;
            if (iconImage != null) {
                // Icon and title share the listener type and differ only in the second argument, 0
                // or 1.
                iconImage.setOnClickListener(new OnboardingClickListener(this, 0));
            }
        }
        TabPagerHeaderBinding tabPagerHeaderBinding8 = this.binding;
        View titleText = tabPagerHeaderBinding8 != null ? tabPagerHeaderBinding8.titleText : null;
        if (titleText != null) {
            titleText.setOnClickListener(new OnboardingClickListener(this, 1));
        }
    }

    @Override
    public final void onStart() {
        // Runs before super.onStart, so the JVM default locale and this activity's resources
        // already use the stored code when the start is passed on to attached fragments;
        // applyLanguage then gets the same code.
        Locale locale = new Locale(ApplicationDownloader.getLanguageCode());
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        ApplicationDownloader.applyLanguage(ApplicationDownloader.getLanguageCode());
        super.onStart();
    }

    public static final int DEFAULT_FLAGS = 0;

}
