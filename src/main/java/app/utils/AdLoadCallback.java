package app.utils;

import adcallbacks.LoadCallback;
import adlisteners.LoadFailure;

import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;

public final class AdLoadCallback extends LoadCallback {

    @Override
    public final void onLoadFailed(LoadFailure loadAdError) {
        // A failed load clears the stored ad and resets the showing flag.
        com.bumptech.glide.d_2.a = null;
        ApplicationDownloader.instance.isShowingAd = false;
    }
    @Override
    public final void onLoaded(Object _appOpenAd) {
        // Throws ClassCastException if the loaded object is not an OpenAd.
        openads.OpenAd appOpenAd = (openads.OpenAd) _appOpenAd;
        com.bumptech.glide.d_2.a = appOpenAd;
    }
}
