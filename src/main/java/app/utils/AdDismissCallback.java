package app.utils;

import adlisteners.AdFailure;

import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;

import android.app.Activity;

import fullscreen.ContentCallback;

/**
 * Tracks one full-screen ad through show, show failure and dismissal. The variant does not change
 * behaviour.
 */
public final class AdDismissCallback extends ContentCallback {

    public final int variant;
    public final adsession.AdSession ad;
    public final Activity activity;

    public AdDismissCallback(adsession.AdSession admobNativeAd, Activity activity, int i) {
        this.variant = i;
        this.ad = admobNativeAd;
        this.activity = activity;
    }

    @Override
    public final void onShowed() {
        switch (this.variant) {
            case 0:
                // The stored ad is cleared as soon as it shows. isShowingAd stays true until
                // dismissal or a show failure resets it.
                com.bumptech.glide.d_2.a = null;
                ApplicationDownloader.instance.isShowingAd = true;
                return;
            case 1:
                com.bumptech.glide.d_2.a = null;
                ApplicationDownloader.instance.isShowingAd = true;
                return;
            default:
                com.bumptech.glide.d_2.a = null;
                ApplicationDownloader.instance.isShowingAd = true;
        }
    }

    @Override
    public final void onFailedToShow(AdFailure adError) {
        switch (this.variant) {
            case 0:
                // A show failure resets the same state as dismissal but skips the d_2.z call.
                this.ad.finish();
                com.bumptech.glide.d_2.a = null;
                ApplicationDownloader.instance.isShowingAd = false;
                return;
            case 1:
                this.ad.finish();
                com.bumptech.glide.d_2.a = null;
                ApplicationDownloader.instance.isShowingAd = false;
                return;
            default:
                this.ad.finish();
                com.bumptech.glide.d_2.a = null;
                ApplicationDownloader.instance.isShowingAd = false;
        }
    }

    @Override
    public final void onDismissed() {
        switch (this.variant) {
            case 0:
                this.ad.finish();
                com.bumptech.glide.d_2.a = null;
                ApplicationDownloader.instance.isShowingAd = false;
                // Runs last, after the slot is cleared and the flag reset, with the activity given
                // at construction.
                com.bumptech.glide.d_2.z(this.activity);
                return;
            case 1:
                this.ad.finish();
                com.bumptech.glide.d_2.a = null;
                ApplicationDownloader.instance.isShowingAd = false;
                com.bumptech.glide.d_2.z(this.activity);
                return;
            default:
                this.ad.finish();
                com.bumptech.glide.d_2.a = null;
                ApplicationDownloader.instance.isShowingAd = false;
                com.bumptech.glide.d_2.z(this.activity);
        }
    }
}
