/*
 * Launcher screen for a set of websites. Unless ads are removed, onCreate requests a native ad;
 * otherwise it hides the ad container. Each load_* or goto_twitter handler takes a View and passes
 * one fixed start address to openSite. openSite gives the address to a single BrowserFragment
 * under the "edttext" argument and swaps that fragment into the main container with a back-stack
 * entry. It also increments the shared AdCounter, and once the count reaches the configured limit,
 * the home screen's interstitial is shown and the count reset.
 */
package daldelin.videosaver.storysaver.activity;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import utils.AdCounter;

import listeners.NativeAdLoadedListener;
import listeners.NativeAdEventListener;
import listeners.WebBackClickListener;

import com.google.android.gms.internal.ads.a40;
import com.google.android.gms.internal.ads.mx;
import com.google.android.gms.internal.ads.qu;

import d6.e_2;

import k6.c3_2;
import k6.d3_2;
import k6.g0_2;
import k6.j_2;
import k6.n_2;
import k6.p_2;
import k6.t3_2;

import fragments.BrowserFragment;

public class Downloader_Web_Browser extends AppCompatActivity {

    /**
     * Not assigned in this class; onDestroy calls a() on it only when it is non-null.
     */
    public r6.b_2 nativeAd;

    /**
     * One fragment is reused for every site: each openSite call replaces its arguments before
     * swapping it in.
     */
    public final BrowserFragment browserFragment = new BrowserFragment();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_browser);


        if (!ApplicationDownloader.isAdsRemoved()) {
            // Ad unit id comes from the preference "Admob_native_Id", falling back to the bundled
            // nativeads string.
            String ADMOB_AD_UNIT_ID = ApplicationDownloader.preferences.getString("Admob_native_Id", ApplicationDownloader.instance.getString(R.string.nativeads));

            // Build the native ad loader and request an ad
            n_2 clientFactory = p_2.f.b;
            qu adapterCreator = new qu();
            g0_2 builder = (g0_2) new j_2(clientFactory, Downloader_Web_Browser.this, ADMOB_AD_UNIT_ID, adapterCreator)
                    .d(Downloader_Web_Browser.this, false);
            NativeAdLoadedListener nativeAdLoadedListener = new NativeAdLoadedListener(this);
            // Each registration step catches RemoteException, passes the message to a40.h and
            // moves on, so one failed step does not stop the request.
            try {
                builder.n2(new mx(nativeAdLoadedListener));
            } catch (RemoteException e) {
                a40.h("Failed to add google native ad listener", e);
            }
            NativeAdEventListener adListener = new NativeAdEventListener();
            try {
                builder.Q3(new t3_2(adListener));
            } catch (RemoteException e) {
                a40.h("Failed to set AdListener.", e);
            }

            d6.d_2 adLoader;
            try {
                adLoader = new d6.d_2(this, builder.d());
            } catch (RemoteException e) {
                a40.e("Failed to build AdLoader.", e);
                d3_2 fallbackBuilder = new d3_2();
                adLoader = new d6.d_2(this, new c3_2(fallbackBuilder));
            }
            adLoader.a(new e_2(new e_2.a_2()));
        } else {
            // With ads removed nothing is requested, and the ad container is hidden.
            findViewById(R.id.flNative).setVisibility(View.GONE);
        }

        findViewById(R.id.imgWebBack).setOnClickListener(new WebBackClickListener(2, this));
    }

    @Override
    public final void onBackPressed() {
        int count = getFragmentManager().getBackStackEntryCount();

        // Pops one entry per press while the manager has any; otherwise the default back handling
        // runs.
        if (count > 0) {
            getFragmentManager().popBackStack();
        } else {

            super.onBackPressed();
        }
    }

    public static final int NO_FLAGS = 0;

    public final void openSite(final String btn_name) {
        // Counted before the transaction, so the open that reaches the limit both shows the site
        // and triggers the interstitial.
        AdCounter.count = AdCounter.count + 1;

        Bundle b = new Bundle();
        b.putString("edttext", btn_name);
        browserFragment.setArguments(b);
        FragmentManager allviewpagerFragmentManager = getSupportFragmentManager();
        FragmentTransaction allviewpagerTransaction = allviewpagerFragmentManager.beginTransaction();

        // replace swaps the fragment into main_fragment, and the back-stack entry lets that swap
        // be popped again.
        allviewpagerTransaction.replace(R.id.main_fragment, browserFragment);
        allviewpagerTransaction.addToBackStack(null);
        allviewpagerTransaction.commit();
        // Example with a limit of 3: the third open shows the interstitial and resets the count to
        // 0. With no interstitial loaded, the count stays at 3 or more, so every later open tries
        // again.
        if (AdCounter.count >= ApplicationDownloader.getAdClickLimit()) {
            try {
                n6.a_2 mInterstitialAdHome = ActivityHome.interstitialAd;
                if (mInterstitialAdHome != null) {
                    mInterstitialAdHome.e(Downloader_Web_Browser.this);
                    AdCounter.count = 0;
                }
                // Set even when no interstitial was available to show.
                ApplicationDownloader.adState.interstitialShown = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The View argument is unused; the handler only opens its fixed start page.
     */
    public void load_instagram(View v) {
        openSite("https://www.instagram.com/");
    }

    public void load_facebook(View v) {
        openSite("https://www.facebook.com/watch");
    }

    public void goto_twitter(View v) {
        openSite("https://twitter.com");
    }

    public void load_imgur(View v) {
        openSite("https://imgur.com/");
    }

    public void load_tumblr(View v) {
        openSite("https://www.tumblr.com/");
    }

    public void load_pinterest(View v) {
        openSite("https://www.pinterest.com/business/hub/");
    }

    public void load_linkedin(View v) {
        openSite("https://www.linkedin.com/");
    }

    public void load_reddit(View v) {
        openSite("https://www.reddit.com/");
    }

    public void load_twitch(View v) {
        openSite("https://www.twitch.tv/");
    }

    public void load_metacafe(View v) {
        openSite("http://metacafe.com/");
    }

    public void load_dailymotion(View v) {
        openSite("https://www.dailymotion.com/pk");
    }

    public void load_izlesene(View v) {
        openSite("https://www.izlesene.com/");
    }

    public void load_vlipsy(View v) {
        openSite("https://vlipsy.com/");
    }

    public void load_fansubs(View v) {
        openSite("https://fansubs.com/");
    }

    public void load_bittube(View v) {
        openSite("https://www.bittube.com/");
    }

    public void load_onetv(View v) {
        openSite("https://www.onetv.ca/");
    }

    public void load_ifunny(View v) {
        openSite("https://www.ifunny.com/");
    }

    public void load_bitchute(View v) {
        openSite("https://www.bitchute.com/");
    }

    public void load_rumble(View v) {
        openSite("https://rumble.com/");
    }

    public void load_flickr(View v) {
        openSite("https://flickr.com/");
    }

    public void load_sharechat(View v) {
        openSite("https://sharechat.com/");
    }

    public void load_imdb(View v) {
        openSite("https://www.imdb.com/");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.a();
        }
    }
}
