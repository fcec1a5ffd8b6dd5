/*
 * Tracks what happens to a full-screen ad for one LaunchCallback and Activity. When the ad shows,
 * ApplicationDownloader.appOpenManager.adDisabled becomes true. When it fails to show or is
 * dismissed, the flag goes back to false and onLaunchTarget is called, so the launch flow goes on
 * in both cases. Every callback sets d_2.a to null; AdLoadCallback is what fills that field when
 * an interstitial loads. The variant is stored, but every switch runs the same steps whatever its
 * value.
 */
package app.utils;

import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;

import android.app.Activity;

import app.flow.LaunchCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissCallback extends FullScreenContentCallback {

    public final int variant;
    public final LaunchCallback ad;
    public final Activity activity;

    public AdDismissCallback(LaunchCallback admobNativeAd, Activity activity, int i) {
        this.variant = i;
        this.ad = admobNativeAd;
        this.activity = activity;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.variant) {
            case 0:
                // d_2.a is emptied as soon as the ad is on screen, not later when it is dismissed.
                com.bumptech.glide.d_2.a = null;
                ApplicationDownloader.appOpenManager.adDisabled = true;
                return;
            case 1:
                com.bumptech.glide.d_2.a = null;
                ApplicationDownloader.appOpenManager.adDisabled = true;
                return;
            default:
                com.bumptech.glide.d_2.a = null;
                ApplicationDownloader.appOpenManager.adDisabled = true;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.variant) {
            case 0:
                // The target is launched before the shared field and the flag are reset.
                this.ad.onLaunchTarget();
                com.bumptech.glide.d_2.a = null;
                ApplicationDownloader.appOpenManager.adDisabled = false;
                return;
            case 1:
                this.ad.onLaunchTarget();
                com.bumptech.glide.d_2.a = null;
                ApplicationDownloader.appOpenManager.adDisabled = false;
                return;
            default:
                this.ad.onLaunchTarget();
                com.bumptech.glide.d_2.a = null;
                ApplicationDownloader.appOpenManager.adDisabled = false;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.variant) {
            case 0:
                this.ad.onLaunchTarget();
                com.bumptech.glide.d_2.a = null;
                ApplicationDownloader.appOpenManager.adDisabled = false;
                // d_2.z gets the activity only after d_2.a is null and adDisabled is false, so it
                // runs against the reset state.
                com.bumptech.glide.d_2.z(this.activity);
                return;
            case 1:
                this.ad.onLaunchTarget();
                com.bumptech.glide.d_2.a = null;
                ApplicationDownloader.appOpenManager.adDisabled = false;
                com.bumptech.glide.d_2.z(this.activity);
                return;
            default:
                this.ad.onLaunchTarget();
                com.bumptech.glide.d_2.a = null;
                ApplicationDownloader.appOpenManager.adDisabled = false;
                com.bumptech.glide.d_2.z(this.activity);
        }
    }
}
