/*
 * Two-page screen: page 0 holds FbMainFragment and page 1 holds DownloadsFragment, with two header
 * icons as tab buttons. Back on page 1 returns to page 0. Back on page 0 may first show the object
 * held in com.bumptech.glide.d_2.a, then finishes. Showing it also resets AdCounter.count and sets
 * adDisabled on the app open manager.
 */
package daldelin.videosaver.storysaver.activity;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ads.AdCounter;

import c.FacebookBackClickListener;
import c.OpenFacebookClickListener;
import c.FacebookLinkTabClickListener;
import c.FacebookDownloadsTabClickListener;
import c.FacebookPageChangeListener;

import fragment.DownloadsFragment;
import fragment.FbMainFragment;

import java.util.ArrayList;

public class Downloader_FB_Activity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public ImageView downloadsIcon, facebookIcon;
    public ViewPager pager;

    @Override
    public final void onBackPressed() {
        if (pager.getCurrentItem() == 0) {

            // The threshold comes from the "Admob_ad_count" preference, default 3. With the
            // default, a count of 3 shows the object and a count of 2 skips it.
            if (AdCounter.count >= ApplicationDownloader.preferences.getInt("Admob_ad_count", 3)) {
                if (com.bumptech.glide.d_2.a != null) {
                    com.bumptech.glide.d_2.a.show(this);
                    // The static field is cleared so the same object is shown at most once.
                    // adDisabled makes AppOpenManager.onStart skip its ad, and the count restarts
                    // from zero.
                    com.bumptech.glide.d_2.a = null;
                    ApplicationDownloader.appOpenManager.adDisabled = true;
                    AdCounter.count = 0;
                }
            }
            finish();
        } else {
            pager.setCurrentItem(0);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int DEFAULT_FLAG = Downloader_FB_Activity.DEFAULT_FLAG;

        super.onCreate(bundle);
        setContentView((int) R.layout.activity_facebook_downlaoder);

        // Only API level 30 and above show the sponsored label.
        if (Build.VERSION.SDK_INT > 29) {
            findViewById(R.id.txtsponsored).setVisibility(View.VISIBLE);
        }

        pager = findViewById(R.id.fbvp);
        downloadsIcon = findViewById(R.id.download);
        facebookIcon = findViewById(R.id.facebbok);

        findViewById(R.id.backfb).setOnClickListener(new FacebookBackClickListener(DEFAULT_FLAG, this));
        findViewById(R.id.LLOpenFacebbook).setOnClickListener(new OpenFacebookClickListener(this, DEFAULT_FLAG));
        facebookIcon.setOnClickListener(new FacebookLinkTabClickListener(DEFAULT_FLAG, this));
        downloadsIcon.setOnClickListener(new FacebookDownloadsTabClickListener(DEFAULT_FLAG, this));

        initViewPager(this.pager);
        // Icons start with the first tab pressed and the downloads tab unpressed, matching page 0.
        this.facebookIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_facebook_press_01));
        this.downloadsIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_downloads_unpress_01_01_new));

        // Added after the adapter is set, so it sees page changes from the start.
        this.pager.addOnPageChangeListener(new FacebookPageChangeListener(this));

    }

    private void initViewPager(ViewPager viewPager) {
        FbPagerAdapter fbPagerAdapter = new FbPagerAdapter(getSupportFragmentManager());
        fbPagerAdapter.addFragment(new FbMainFragment(), getResources().getString(R.string.fb_main));
        fbPagerAdapter.addFragment(new DownloadsFragment(), getResources().getString(R.string.insta_download));
        viewPager.setAdapter(fbPagerAdapter);
        // With the two pages added here, the offscreen limit is 1, which keeps both fragments
        // alive. A single page falls back to 1, the ViewPager minimum.
        if (fbPagerAdapter.getCount() > 1) {
            viewPager.setOffscreenPageLimit(fbPagerAdapter.getCount() - 1);
        } else {
            viewPager.setOffscreenPageLimit(1);
        }
    }

    /**
     * Keeps fragments and titles in two parallel raw lists. addFragment appends to both, so index
     * i in one matches index i in the other.
     */
    public static final class FbPagerAdapter extends FragmentPagerAdapter {
        public final ArrayList fragments = new ArrayList();
        public final ArrayList titles = new ArrayList();

        @SuppressLint("WrongConstant")
        public FbPagerAdapter(FragmentManager fragmentManager) {
            // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the visible page is moved
            // to the resumed state.
            super(fragmentManager, 1);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        public final void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            this.titles.add(title);
        }

        @Override
        public final CharSequence getPageTitle(int i) {
            // The index must be below getCount, since both lists grow together; the raw list
            // elements are cast back on read.
            return (CharSequence) this.titles.get(i);
        }

        @Override
        public final Fragment getItem(int i) {
            return (Fragment) this.fragments.get(i);
        }
    }
}
