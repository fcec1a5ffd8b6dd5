/*
 * Shows a freshly loaded native ad inside a container of ActivityHome, using the shared static
 * field d_2.c. Each variant destroys the previous ad, stores the new one, and inflates a layout
 * chosen by the variant, using the same layout ids as AppCompatNativeAdLoader. It then passes the
 * ad and view to d_2.b (variants 0 and 1) or d_2.d (variant 2 and default). Finally it replaces
 * the container's contents with that view. Variant 2 also hides one child view before binding.
 */
package app.utils;

import daldelin.videosaver.storysaver.activity.ActivityHome;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class HomeNativeAdLoader implements NativeAd.OnNativeAdLoadedListener {
    public final int variant;
    public final FrameLayout container;
    public final ActivityHome activity;

    public HomeNativeAdLoader(ActivityHome home, FrameLayout frameLayout, int i) {
        this.variant = i;
        this.activity = home;
        this.container = frameLayout;
    }

    @Override // NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd _nativeAd) {
        switch (this.variant) {
            case 0:
                // All variants share the one slot in d_2.c. The previous ad gets destroy() before the
                // slot is overwritten, so its reference is handled before it is lost.
                NativeAd nativeAd = com.bumptech.glide.d_2.c;
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                com.bumptech.glide.d_2.c = _nativeAd;
                // The view is not attached during inflation; it joins the container only after
                // removeAllViews, so one ad view is shown at a time.
                NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(2131558601, container, false);
                com.bumptech.glide.d_2.b(_nativeAd, nativeAdView);
                container.removeAllViews();
                container.addView(nativeAdView);
                return;
            case 1:
                NativeAd nativeAd2 = com.bumptech.glide.d_2.c;
                if (nativeAd2 != null) {
                    nativeAd2.destroy();
                }
                com.bumptech.glide.d_2.c = _nativeAd;
                NativeAdView nativeAdView2 = (NativeAdView) activity.getLayoutInflater().inflate(2131558602, container, false);
                com.bumptech.glide.d_2.b(_nativeAd, nativeAdView2);
                container.removeAllViews();
                container.addView(nativeAdView2);
                return;
            case 2:
                NativeAd nativeAd3 = com.bumptech.glide.d_2.c;
                if (nativeAd3 != null) {
                    nativeAd3.destroy();
                }
                com.bumptech.glide.d_2.c = _nativeAd;
                NativeAdView nativeAdView3 = (NativeAdView) activity.getLayoutInflater().inflate(2131558598, container, false);
                // Only variant 2 hides this child, setting it to GONE before the ad is bound.
                nativeAdView3.findViewById(2131362300).setVisibility(8);
                com.bumptech.glide.d_2.d(_nativeAd, nativeAdView3);
                container.removeAllViews();
                container.addView(nativeAdView3);
                return;
            default:
                NativeAd nativeAd4 = com.bumptech.glide.d_2.c;
                if (nativeAd4 != null) {
                    nativeAd4.destroy();
                }
                com.bumptech.glide.d_2.c = _nativeAd;
                NativeAdView nativeAdView4 = (NativeAdView) activity.getLayoutInflater().inflate(2131558599, container, false);
                com.bumptech.glide.d_2.d(_nativeAd, nativeAdView4);
                container.removeAllViews();
                container.addView(nativeAdView4);
        }
    }
}
