/*
 * Shows a swipeable tutorial in a ViewPager2 backed by TutorialPagerAdapter, with a TabLayout
 * linked to the pager as its page indicator. onCreate inflates the data-binding layout, handles
 * window insets, hides the navigation bar and registers the back callback. It then sets the
 * adapter, attaches the tab mediator, and trims the page list based on the ad-free flag and the
 * current publisher's ad settings read from ActivitySplash. onStart applies the stored language
 * before the screen becomes visible.
 */
package daldelin.videosaver.storysaver.activity;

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
import androidx.viewpager2.widget.PageChangeCallback;
import androidx.viewpager2.widget.ViewPager2;

import app.click.TutorialPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.databinding.TabPagerBinding2;

import java.util.ArrayList;
import java.util.Locale;

import app.ui.menu.ActionClickListener;

public final class ActivityHowToDownload extends AppCompatActivity {
    public static final int defaultPosition;

    public TabPagerBinding2 binding;


    /**
     * Built with this activity in the constructor and added to the back-pressed dispatcher in
     * onCreate.
     */
    public final F backPressedCallback;

    static {
        defaultPosition = 0;
    }


    public ActivityHowToDownload() {
        this.backPressedCallback = new F(7, this);
    }

    @Override
    public final void onCreate(Bundle bundle) {

        // Edge-to-edge is turned on before any content view is set, so the layout is drawn behind
        // the system bars from the start.
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int i = TabPagerBinding2.DEFAULT_VALUE;
        // The layout is inflated with no parent and is not attached to one. The binding's root
        // then becomes the content view, and every view below is reached through this binding.
        TabPagerBinding2 tabPagerBinding2 = (TabPagerBinding2) DataBindingUtil.inflate(layoutInflater, 2131558438, null, false);
        this.binding = tabPagerBinding2;
        setContentView(tabPagerBinding2 != null ? tabPagerBinding2.getRoot() : null);
        TabPagerBinding2 tabPagerBinding22 = this.binding;

        ConstraintLayout mRootLayout = tabPagerBinding22 != null ? tabPagerBinding22.mRootLayout : null;

        // The root layout has to be there because the insets listener is attached to it next.
        KotlinIntrinsics.checkNotNull(mRootLayout);

        InsetsListener idCallback = new InsetsListener(16);

        ViewCompat.setOnApplyWindowInsetsListener(mRootLayout, idCallback);

        // From API 30 on, the WindowInsetsController hides the navigation bar and lets a swipe
        // bring it back for a moment. Older releases set legacy visibility flags on the decor view
        // instead.
        if (Build.VERSION.SDK_INT >= 30) {

            WindowInsetsController insetsController = getWindow().getInsetsController();

            if (insetsController != null) {

                insetsController.hide(WindowInsets.Type.navigationBars());

                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(4098);
        }

        // Passing this activity as the lifecycle owner ties the callback to it, so the dispatcher
        // drops the callback when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);

        TutorialPagerAdapter tutorialPagerAdapter = new TutorialPagerAdapter(this);

        TabPagerBinding2 tabPagerBinding23 = this.binding;

        if (tabPagerBinding23 != null) {

            ViewPager2 viewPager2 = tabPagerBinding23.mPager;

            if (viewPager2 != null) {
                // The adapter must be on the pager before TabLayoutMediator.attach runs, because
                // attach rejects a ViewPager2 that has no adapter.
                viewPager2.setAdapter(tutorialPagerAdapter);
            }
        }

        TabPagerBinding2 tabPagerBinding24 = this.binding;

        TabLayout mTabLayout = tabPagerBinding24 != null ? tabPagerBinding24.mTabLayout : null;

        KotlinIntrinsics.checkNotNull(mTabLayout);

        TabPagerBinding2 tabPagerBinding25 = this.binding;

        ViewPager2 mPager = tabPagerBinding25 != null ? tabPagerBinding25.mPager : null;

        // Both views are checked before the mediator links them. The mediator also watches the
        // adapter, so removing a page below and calling notifyDataSetChanged rebuilds the tabs to
        // match.
        KotlinIntrinsics.checkNotNull(mPager);

        // One dot per page; the tabs carry no text.
        TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy = (tab, position) -> { };

        (new TabLayoutMediator(mTabLayout, mPager, tabConfigurationStrategy)).attach();

        // The third page is dropped when the full-screen native ad must not be shown
        if (ApplicationDownloader.isAdFree()) {

            // Index 2 is the third page, so the adapter's pages list must hold at least three
            // entries. The list is cast so the page can be removed in place.
            ArrayList arrayList = (ArrayList) tutorialPagerAdapter.pages;
            arrayList.remove(2);

            tutorialPagerAdapter.notifyDataSetChanged();
        } else {
            // With no current publisher, no ads data, or a how-to-download entry that is missing
            // or disabled, each branch removes the third page. The page stays only when the app is
            // not ad-free and that entry exists with ads enabled.
            Publishers publishers = ActivitySplash.currentPublisher;
            if (publishers != null) {

                AdsData adsData = publishers.getAdsData();

                if (adsData != null) {

                    ScreenData howToDownloadFullScreenNative = adsData.getHowToDownloadFullScreenNative();

                    if (howToDownloadFullScreenNative == null || !howToDownloadFullScreenNative.getAdEnable()) {
                        ArrayList arrayList2 = (ArrayList) tutorialPagerAdapter.pages;

                        arrayList2.remove(2);

                        tutorialPagerAdapter.notifyDataSetChanged();
                    }
                } else {
                    ArrayList arrayList2 = (ArrayList) tutorialPagerAdapter.pages;

                    arrayList2.remove(2);

                    tutorialPagerAdapter.notifyDataSetChanged();
                }
            } else {
                ArrayList arrayList3 = (ArrayList) tutorialPagerAdapter.pages;

                arrayList3.remove(2);

                tutorialPagerAdapter.notifyDataSetChanged();
            }
        }

        TabPagerBinding2 tabPagerBinding26 = this.binding;
        if (tabPagerBinding26 != null) {

            ViewPager2 viewPager22 = tabPagerBinding26.mPager;
            if (viewPager22 != null) {
                // The page-change callback and the title's click listener are both built with this
                // activity, and both are added only after the page list has its final size.
                viewPager22.registerOnPageChangeCallback(new PageChangeCallback(1, this));
            }
        }

        TabPagerBinding2 tabPagerBinding27 = this.binding;
        if (tabPagerBinding27 != null) {

            View view = tabPagerBinding27.mTitle;
            if (view != null) {
                view.setOnClickListener(new ActionClickListener(7, this));
            }
        }
    }

    @Override
    public final void onStart() {
        // The stored language code sets both the JVM default locale and this activity's resource
        // configuration before super.onStart runs. For example, a stored "hi" gives new
        // Locale("hi") for the strings loaded later.
        Locale locale = new Locale(ApplicationDownloader.getLanguageCode());

        Locale.setDefault(locale);

        Configuration configuration = new Configuration();

        configuration.locale = locale;

        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());

        // The application-wide applyLanguage then runs with the same code the resources were just
        // updated with.
        ApplicationDownloader.applyLanguage(ApplicationDownloader.getLanguageCode());

        super.onStart();
    }
}
