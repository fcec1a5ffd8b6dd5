/*
 * Shows a two-page swipeable pager: the first page holds the main Instagram fragment and the
 * second holds the downloads fragment. Each page is a fragment paired with a title, kept in two
 * parallel lists inside the nested adapter. onCreate finds the header views, attaches listeners
 * that are given this activity, fills the adapter in a fixed order and registers a page-change
 * listener. On a back press, any page other than the first returns to page 0; only from page 0 can
 * a stored interstitial be shown before the activity finishes.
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

import fragments.InstagramDownloadsFragment;
import fragments.InstagramMainFragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

import listeners.DownloadsTabListener;
import listeners.InstagramBackListener;
import listeners.InstagramPageChangeListener;
import listeners.InstagramTabListener;
import listeners.OpenInstagramListener;

public class Downloader_Instagram_Activity extends AppCompatActivity {
    public static final int INITIAL_PAGE = 0;
    public ImageView downloadIcon;
    public ImageView instaIcon;
    public ViewPager viewPager;

    /**
     * Both lists are read by the same position, so entry i of fragments must stay paired with
     * entry i of pageTitles. getCount reads only fragments, so a fragment added without a title
     * makes getPageTitle throw for that position.
     */
    public static final class TabPagerAdapter extends FragmentPagerAdapter {
        public final ArrayList<Fragment> fragments = new ArrayList<>();
        public final ArrayList<String> pageTitles = new ArrayList<>();

        @SuppressLint( {"WrongConstant"} )
        public TabPagerAdapter( FragmentManager fragmentManager ) {
            super( fragmentManager, 1 );
        }

        // Number of pages
        @Override
        public final int getCount() {
            return fragments.size();
        }

        // Title of the page at the given position
        @Override
        public final CharSequence getPageTitle( int position ) {
            return this.pageTitles.get( position );
        }

        // Fragment of the page at the given position
        @Override
        public final Fragment getItem( int position ) {
            return (Fragment) fragments.get( position );
        }
    }

    @Override
    public final void onCreate( Bundle bundle ) {
        super.onCreate( bundle );
        setContentView( R.layout.activity_instagram_pager );
        // The sponsored label stays at its layout default unless SDK_INT is above 29.
        if (Build.VERSION.SDK_INT > 29) {
            findViewById( R.id.txtsponsored ).setVisibility( View.VISIBLE );
        }
        this.viewPager = (ViewPager) findViewById( R.id.instavp );
        this.downloadIcon = (ImageView) findViewById( R.id.download );
        this.instaIcon = (ImageView) findViewById( R.id.insta );
        findViewById( R.id.instaback ).setOnClickListener( new InstagramBackListener( 0, this ) );
        findViewById( R.id.LLOpenInstagram ).setOnClickListener( new OpenInstagramListener( 1, this ) );
        this.instaIcon.setOnClickListener( new InstagramTabListener( this, 1 ) );
        this.downloadIcon.setOnClickListener( new DownloadsTabListener( 1, this ) );
        ViewPager viewPager = this.viewPager;
        final TabPagerAdapter adapter = new TabPagerAdapter( getSupportFragmentManager() );
        InstagramMainFragment mainFragment = new InstagramMainFragment();
        String string = getResources().getString( R.string.insta_main );
        // Order matters: the main fragment lands at position 0, the page that onBackPressed treats
        // as home, and downloads lands at position 1.
        adapter.fragments.add( mainFragment );
        adapter.pageTitles.add( string );
        InstagramDownloadsFragment downloadsFragment = new InstagramDownloadsFragment();
        String string2 = getResources().getString( R.string.insta_download );
        adapter.fragments.add( downloadsFragment );
        adapter.pageTitles.add( string2 );
        viewPager.setAdapter( adapter );
        // This keeps every other page alive offscreen, so switching pages does not recreate them.
        // With the two pages added here the limit is 2 - 1 = 1; a single page would fall back to
        // 1.
        viewPager.setOffscreenPageLimit( adapter.getCount() > 1 ? adapter.getCount() - 1 : 1 );
        // The icons start with Instagram pressed and downloads unpressed because the pager opens
        // on page 0.
        this.instaIcon.setImageResource( R.drawable.ic_insta_press_01_new );
        this.downloadIcon.setImageResource( R.drawable.ic_downloads_unpress_01_01_new );
        // Register the page change listener
        viewPager.addOnPageChangeListener( new InstagramPageChangeListener( this ) );
    }

    @Override
    public final void onBackPressed() {
        // On any page but the first, back only moves to page 0 and returns without finishing.
        if (this.viewPager.getCurrentItem() != 0) {
            this.viewPager.setCurrentItem( 0 );
            return;
        }
        // An ad is considered only once AdCounter.count reaches the stored threshold, which
        // defaults to 3 when "Admob_ad_count" is unset. For example, a count of 3 with no stored
        // value gives 3 >= 3, so the ad path runs.
        if (AdCounter.count >= ApplicationDownloader.preferences.getInt( "Admob_ad_count", 3 )) {
            InterstitialAd ad = com.bumptech.glide.d_2.a;
            // When nothing is stored in that field, the ad step is skipped, but finish still runs.
            // After showing, the field is cleared so the same ad is not shown twice, the app-open
            // flag is set and the counter restarts from 0.
            if (ad != null) {
                ad.show( this );
                com.bumptech.glide.d_2.a = null;
                ApplicationDownloader.appOpenManager.adDisabled = Boolean.TRUE;
                AdCounter.count = 0;
            }
        }
        finish();
    }
}
