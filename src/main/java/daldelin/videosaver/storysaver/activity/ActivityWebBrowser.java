/*
 * Shows a grid of rows that each open a link, plus an optional ad area and a footer adjusted for
 * window insets. onCreate turns on edge-to-edge with light system bars and inflates the binding.
 * It then gives each of the twenty-one clickable views its own BrowserLinkClickListener, with a
 * distinct second argument from 0 to 20. Whether an ad loads depends on the ad-free flag and on
 * the publisher config held in ActivitySplash.currentPublisher. openWebFragment adds the single
 * WebPageFragment on top of the grid with the string in its arguments and pushes it onto the back
 * stack. onDestroy destroys a NativeAd kept in a static field outside this class.
 */
package daldelin.videosaver.storysaver.activity;

import insets.InsetsListener;

import app.reflect.KotlinIntrinsics;

import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;
import daldelin.videosaver.storysaver.model.AdsData;
import daldelin.videosaver.storysaver.model.Publishers;
import daldelin.videosaver.storysaver.model.ScreenData;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.F;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.appopen.FormatUtils;

import app.click.BrowserLinkClickListener;

import com.google.android.gms.ads.nativead.NativeAd;

import app.databinding.GridBindingBase;

import app.browser.WebPageFragment;

public final class ActivityWebBrowser extends AppCompatActivity {
    public GridBindingBase binding;
    public static final int INITIAL_VALUE = 0;
    public final F backPressedCallback = new F(14, this);
    /**
     * One instance serves every openWebFragment call, which overwrites its arguments each time.
     */
    public final WebPageFragment webFragment = new WebPageFragment();

    @Override
    public final void onDestroy() {
        super.onDestroy();
        NativeAd b_3 = com.bumptech.glide.d_2.b_3;
        // The ad is destroyed only if one is set; the static field is not cleared here.
        if (b_3 != null) {
            b_3.destroy();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        final int i = 10;
        // The same colour is used for both arguments of SystemBarStyle.light, so the bars get the
        // same scrim whether the system is in light or dark mode.
        int parseColor = Color.parseColor("#f4f8fb");
        int parseColor1 = Color.parseColor("#f4f8fb");
        final int i2 = 4;
        final int i4 = 0;
        EdgeToEdge.enable(this, SystemBarStyle.light(parseColor, parseColor1), SystemBarStyle.light(parseColor, parseColor1));
        super.onCreate(bundle);
        final int i5 = 12;
        LayoutInflater layoutInflater = getLayoutInflater();
        int i6 = GridBindingBase.NONE;
        GridBindingBase gridBindingBase = (GridBindingBase) DataBindingUtil.inflate(layoutInflater, 2131558451, null, false);
        this.binding = gridBindingBase;
        View constraintLayout = null;
        setContentView(gridBindingBase != null ? gridBindingBase.getRoot() : null);
        GridBindingBase gridBindingBase2 = this.binding;
        ConstraintLayout constraintLayout2 = gridBindingBase2 != null ? gridBindingBase2.footer : null;
        // Throws if the binding or its footer is missing, because the insets listener needs a
        // view.
        KotlinIntrinsics.checkNotNull(constraintLayout2);
        InsetsListener insetsListener = new InsetsListener(27);
        ViewCompat.setOnApplyWindowInsetsListener(constraintLayout2, insetsListener);
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        FrameLayout frameLayout = null;
        // An ad is requested only when the app is not ad-free, a publisher is loaded, and its
        // web-browser screen has ads enabled. In the ad-free case the container is hidden. When
        // the app is not ad-free but the config is missing, the container stays visible and empty.
        if (!ApplicationDownloader.isAdFree()) {
            Publishers publishers = ActivitySplash.currentPublisher;
            AdsData adsData = publishers != null ? publishers.getAdsData() : null;
            if (adsData != null) {
                ScreenData webBrowser = adsData.getWebBrowser();
                if (webBrowser != null && webBrowser.getAdEnable()) {
                    GridBindingBase gridBindingBase3 = this.binding;
                    if (gridBindingBase3 != null) {
                        frameLayout = gridBindingBase3.container;
                    }
                    Publishers publishers2 = ActivitySplash.currentPublisher;
                    // The config is walked again from ActivitySplash.currentPublisher, reassigning
                    // adsData and webBrowser; any null step yields a null layout type.
                    String adLayoutType = (publishers2 == null || (adsData = publishers2.getAdsData()) == null || (webBrowser = adsData.getWebBrowser()) == null) ? null : webBrowser.getAdLayoutType();
                    com.bumptech.glide.d_2.I(this, frameLayout, adLayoutType, null);
                }
            }
        } else {
            GridBindingBase gridBindingBase4 = this.binding;
            View view = gridBindingBase4 != null ? gridBindingBase4.container : null;
            if (view != null) {
                // 8 is View.GONE, so the empty container takes no layout space.
                view.setVisibility(8);
            }
        }
        GridBindingBase gridBindingBase5 = this.binding;
        View view2 = gridBindingBase5 != null ? gridBindingBase5.icon : null;
        if (view2 != null) {
            // Every view below follows the same pattern: it is skipped when the binding is null,
            // and otherwise gets a listener whose second argument is unique among these views.
            view2.setOnClickListener(new BrowserLinkClickListener(this, 1));
        }
        GridBindingBase gridBindingBase6 = this.binding;
        View view3 = gridBindingBase6 != null ? gridBindingBase6.row19 : null;
        if (view3 != null) {
            view3.setOnClickListener(new BrowserLinkClickListener(this, i2));
        }
        GridBindingBase gridBindingBase7 = this.binding;
        View view4 = gridBindingBase7 != null ? gridBindingBase7.row3 : null;
        if (view4 != null) {
            view4.setOnClickListener(new BrowserLinkClickListener(this, 5));
        }
        GridBindingBase gridBindingBase8 = this.binding;
        View view5 = gridBindingBase8 != null ? gridBindingBase8.row13 : null;
        if (view5 != null) {
            view5.setOnClickListener(new BrowserLinkClickListener(this, 6));
        }
        GridBindingBase gridBindingBase9 = this.binding;
        View view6 = gridBindingBase9 != null ? gridBindingBase9.row7 : null;
        if (view6 != null) {
            view6.setOnClickListener(new BrowserLinkClickListener(this, 7));
        }
        GridBindingBase gridBindingBase10 = this.binding;
        View view7 = gridBindingBase10 != null ? gridBindingBase10.row10 : null;
        if (view7 != null) {
            view7.setOnClickListener(new BrowserLinkClickListener(this, 8));
        }
        GridBindingBase gridBindingBase11 = this.binding;
        View view8 = gridBindingBase11 != null ? gridBindingBase11.row16 : null;
        if (view8 != null) {
            view8.setOnClickListener(new BrowserLinkClickListener(this, 9));
        }
        GridBindingBase gridBindingBase12 = this.binding;
        View view9 = gridBindingBase12 != null ? gridBindingBase12.row12 : null;
        if (view9 != null) {
            view9.setOnClickListener(new BrowserLinkClickListener(this, 11));
        }
        GridBindingBase gridBindingBase13 = this.binding;
        View view10 = gridBindingBase13 != null ? gridBindingBase13.row20 : null;
        if (view10 != null) {
            view10.setOnClickListener(new BrowserLinkClickListener(this, i5));
        }
        GridBindingBase gridBindingBase14 = this.binding;
        View view11 = gridBindingBase14 != null ? gridBindingBase14.row2 : null;
        if (view11 != null) {
            view11.setOnClickListener(new BrowserLinkClickListener(this, i));
        }
        GridBindingBase gridBindingBase15 = this.binding;
        View view12 = gridBindingBase15 != null ? gridBindingBase15.row17 : null;
        if (view12 != null) {
            view12.setOnClickListener(new BrowserLinkClickListener(this, 13));
        }
        GridBindingBase gridBindingBase16 = this.binding;
        View view13 = gridBindingBase16 != null ? gridBindingBase16.row18 : null;
        if (view13 != null) {
            view13.setOnClickListener(new BrowserLinkClickListener(this, 14));
        }
        GridBindingBase gridBindingBase17 = this.binding;
        View view14 = gridBindingBase17 != null ? gridBindingBase17.row1 : null;
        if (view14 != null) {
            view14.setOnClickListener(new BrowserLinkClickListener(this, 15));
        }
        GridBindingBase gridBindingBase18 = this.binding;
        View view15 = gridBindingBase18 != null ? gridBindingBase18.row11 : null;
        if (view15 != null) {
            view15.setOnClickListener(new BrowserLinkClickListener(this, 16));
        }
        GridBindingBase gridBindingBase19 = this.binding;
        View view16 = gridBindingBase19 != null ? gridBindingBase19.row4 : null;
        if (view16 != null) {
            view16.setOnClickListener(new BrowserLinkClickListener(this, 17));
        }
        GridBindingBase gridBindingBase20 = this.binding;
        View view17 = gridBindingBase20 != null ? gridBindingBase20.row5 : null;
        if (view17 != null) {
            view17.setOnClickListener(new BrowserLinkClickListener(this, 18));
        }
        GridBindingBase gridBindingBase21 = this.binding;
        View view18 = gridBindingBase21 != null ? gridBindingBase21.row6 : null;
        if (view18 != null) {
            view18.setOnClickListener(new BrowserLinkClickListener(this, 19));
        }
        GridBindingBase gridBindingBase22 = this.binding;
        View view19 = gridBindingBase22 != null ? gridBindingBase22.row14 : null;
        if (view19 != null) {
            view19.setOnClickListener(new BrowserLinkClickListener(this, 20));
        }
        GridBindingBase gridBindingBase23 = this.binding;
        View view20 = gridBindingBase23 != null ? gridBindingBase23.row15 : null;
        if (view20 != null) {
            view20.setOnClickListener(new BrowserLinkClickListener(this, i4));
        }
        GridBindingBase gridBindingBase24 = this.binding;
        View view21 = gridBindingBase24 != null ? gridBindingBase24.row8 : null;
        if (view21 != null) {
            view21.setOnClickListener(new BrowserLinkClickListener(this, 2));
        }
        GridBindingBase gridBindingBase25 = this.binding;
        if (gridBindingBase25 != null) {
            // row9 goes into the View variable declared near the top, which is why that variable
            // is typed View rather than ConstraintLayout.
            constraintLayout = gridBindingBase25.row9;
        }
        if (constraintLayout != null) {
            constraintLayout.setOnClickListener(new BrowserLinkClickListener(this, 3));
        }
    }

    public final void openWebFragment(String str) {
        // Raised on every call; nothing in this class lowers it.
        FormatUtils.pendingCount++;
        Bundle bundle = new Bundle();
        // The string travels under the key "edttext", so any code reading it must use the same
        // key.
        bundle.putString("edttext", str);
        WebPageFragment webPageFragment = this.webFragment;
        webPageFragment.setArguments(bundle);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The result is discarded; the call only throws NullPointerException if the manager is
        // null.
        supportFragmentManager.getClass();
        FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
        // add rather than replace keeps the grid in place underneath the fragment, with no tag
        // attached.
        backStackRecord.add(2131362398, webPageFragment, null);
        // addToBackStack() throws when the transaction forbids the back stack.
        backStackRecord.addToBackStack(null);
        // commit is applied asynchronously and throws IllegalStateException if called after the
        // activity has saved its state.
        backStackRecord.commit();
    }
}
