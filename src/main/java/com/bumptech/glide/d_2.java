package com.bumptech.glide;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import app.appopen.FormatUtils;
import app.flow.LaunchCallback;
import app.utils.AdDismissCallback;
import app.utils.AdLoadCallback;
import app.utils.AdLoadingVisibility;
import app.utils.AppCompatNativeAdLoader;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * The app's ad helper (it only sits under Glide's package name). It keeps the one preloaded
 * interstitial and the native ads on screen, shows the interstitial between screens and loads
 * native ads into frames.
 */
public final class d_2 {
    /** The preloaded interstitial, or null while none is loaded (cleared once it shows). */
    public static InterstitialAd a;
    /** The native ad shown by I and J (AppCompatNativeAdLoader). */
    public static NativeAd b_3;
    /** The native ad of the home exit sheet (HomeNativeAdLoader). */
    public static NativeAd c;

    private d_2() {
    }

    /**
     * Loads an interstitial into a, unless one is already held or the user is ad-free. The unit
     * is the "Admob_interstitial_Id" preference, falling back to a string resource.
     */
    public static void z(Activity activity) {
        if (a != null || ApplicationDownloader.isAdFree()) {
            return;
        }
        String adUnitId = ApplicationDownloader.preferences.getString("Admob_interstitial_Id",
                activity.getString(R.string.interstitial_ad_id));
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new AdLoadCallback());
    }

    /**
     * For a user's tap: once the tap count (FormatUtils.pendingCount) reaches the
     * "Admob_ad_count" preference (3 when unset) and an interstitial is loaded, the count starts
     * over and the ad shows; callback runs when it is over. Otherwise callback runs at once.
     */
    public static void G(Activity activity, LaunchCallback callback) {
        if (a != null && FormatUtils.pendingCount >= ApplicationDownloader.preferences.getInt("Admob_ad_count", 3)) {
            FormatUtils.pendingCount = 0;
            show(activity, callback, 0);
        } else {
            callback.onLaunchTarget();
        }
    }

    /**
     * Shows the loaded interstitial now, whatever the tap count, and runs callback when it is
     * over; with no interstitial loaded callback runs at once.
     */
    public static void H(Activity activity, LaunchCallback callback) {
        if (a != null) {
            show(activity, callback, 1);
        } else {
            callback.onLaunchTarget();
        }
    }

    private static void show(Activity activity, LaunchCallback callback, int variant) {
        InterstitialAd ad = a;
        ad.setFullScreenContentCallback(new AdDismissCallback(callback, activity, variant));
        ad.show(activity);
    }

    /**
     * Loads a native ad into frame. layoutType "one" to "four" picks the ad layout (loader
     * variant 0 to 3); any other type loads nothing. The frame shows once an ad arrives and is
     * hidden when none does. An image given as stand-in (the close button) shows in its place
     * when no ad arrives; any other view given (a loading spinner) hides once the load ends.
     * activity must be an AppCompatActivity.
     */
    public static void I(Activity activity, FrameLayout frame, String layoutType, View standIn) {
        if (frame == null || layoutType == null) {
            return;
        }
        int variant;
        switch (layoutType) {
            case "one":
                variant = 0;
                break;
            case "two":
                variant = 1;
                break;
            case "three":
                variant = 2;
                break;
            case "four":
                variant = 3;
                break;
            default:
                return;
        }
        loadNative(activity, frame, standIn, variant, variant);
    }

    /** Loads a native ad in the small layout into frame, as I does. */
    public static void J(Activity activity, FrameLayout frame, View standIn) {
        if (frame == null) {
            return;
        }
        loadNative(activity, frame, standIn, 4, 8);
    }

    private static void loadNative(Activity activity, FrameLayout frame, View standIn, int loaderVariant, int visibilityVariant) {
        String adUnitId = ApplicationDownloader.preferences.getString("Admob_native_Id",
                ApplicationDownloader.appContext.getString(R.string.nativeads));
        AdListener listener = standIn instanceof AppCompatImageView
                ? new AdLoadingVisibility(frame, (AppCompatImageView) standIn, visibilityVariant)
                : new FrameVisibility(frame, standIn);
        new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new AppCompatNativeAdLoader((AppCompatActivity) activity, frame, loaderVariant))
                .withAdListener(listener)
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the frame when the native ad loads and hides it when none does; the loading view, if
     * any, hides either way.
     */
    private static final class FrameVisibility extends AdListener {
        private final FrameLayout frame;
        private final View loadingView;

        FrameVisibility(FrameLayout frame, View loadingView) {
            this.frame = frame;
            this.loadingView = loadingView;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            frame.setVisibility(View.GONE);
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onAdLoaded() {
            frame.setVisibility(View.VISIBLE);
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    /** Binds ad to the full layouts (headline, body, call to action, icon). */
    public static void a(NativeAd ad, NativeAdView view) {
        bind(ad, view, true);
    }

    /** Binds ad to the full layouts, as a does. */
    public static void b(NativeAd ad, NativeAdView view) {
        bind(ad, view, true);
    }

    /** Binds ad to the small layouts (headline, call to action, icon). */
    public static void c(NativeAd ad, NativeAdView view) {
        bind(ad, view, false);
    }

    /** Binds ad to the small layouts, as c does. */
    public static void d(NativeAd ad, NativeAdView view) {
        bind(ad, view, false);
    }

    private static void bind(NativeAd ad, NativeAdView view, boolean withBody) {
        TextView headline = view.findViewById(R.id.ad_headline);
        headline.setText(ad.getHeadline());
        view.setHeadlineView(headline);
        if (withBody) {
            TextView body = view.findViewById(R.id.ad_body);
            body.setText(ad.getBody());
            view.setBodyView(body);
        }
        TextView callToAction = view.findViewById(R.id.ad_call_to_action);
        callToAction.setText(ad.getCallToAction());
        view.setCallToActionView(callToAction);
        ImageView icon = view.findViewById(R.id.ad_app_icon);
        if (ad.getIcon() != null) {
            icon.setImageDrawable(ad.getIcon().getDrawable());
        }
        view.setIconView(icon);
        view.setNativeAd(ad);
    }
}
