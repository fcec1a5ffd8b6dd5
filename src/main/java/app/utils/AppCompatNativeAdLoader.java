/*
 * Shows a freshly loaded native ad inside a given container of an AppCompatActivity. Every variant
 * destroys the ad held in d_2.b_3, stores the new one there, and inflates an ad layout chosen by
 * the variant. It then hands the ad and view to d_2.c (variants 0, 3 and default) or d_2.a
 * (variants 1 and 2). Last, it swaps the container's children for the new view. Variant 3 uses the
 * same layout as variant 0 but hides one child view first.
 */
package app.utils;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AppCompatNativeAdLoader implements NativeAd.OnNativeAdLoadedListener {
    public final int variant;
    public final AppCompatActivity activity;
    public final FrameLayout container;

    public AppCompatNativeAdLoader(AppCompatActivity hostActivity, FrameLayout frameLayout, int i) {
        this.variant = i;
        activity = hostActivity;
        this.container = frameLayout;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd _nativeAd) {
        switch (this.variant) {
            case 0:
                // The old ad gets destroy() before the shared slot is replaced, which happens on every
                // variant.
                NativeAd nativeAd = com.bumptech.glide.d_2.b_3;
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                // Keeping the new ad in the shared field is what lets the next load, under any
                // variant, find and destroy it.
                com.bumptech.glide.d_2.b_3 = _nativeAd;
                // attachToRoot is false, so the view is only inflated against the container's
                // layout params and is not added until addView below.
                NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(2131558598, container, false);
                com.bumptech.glide.d_2.c(_nativeAd, nativeAdView);
                // Removing the old children first leaves the container holding exactly one ad
                // view.
                container.removeAllViews();
                container.addView(nativeAdView);
                return;
            case 1:
                NativeAd nativeAd2 = com.bumptech.glide.d_2.b_3;
                if (nativeAd2 != null) {
                    nativeAd2.destroy();
                }
                com.bumptech.glide.d_2.b_3 = _nativeAd;
                NativeAdView nativeAdView2 = (NativeAdView) activity.getLayoutInflater().inflate(2131558601, container, false);
                com.bumptech.glide.d_2.a(_nativeAd, nativeAdView2);
                container.removeAllViews();
                container.addView(nativeAdView2);
                return;
            case 2:
                NativeAd nativeAd3 = com.bumptech.glide.d_2.b_3;
                if (nativeAd3 != null) {
                    nativeAd3.destroy();
                }
                com.bumptech.glide.d_2.b_3 = _nativeAd;
                NativeAdView nativeAdView3 = (NativeAdView) activity.getLayoutInflater().inflate(2131558602, container, false);
                com.bumptech.glide.d_2.a(_nativeAd, nativeAdView3);
                container.removeAllViews();
                container.addView(nativeAdView3);
                return;
            case 3:
                NativeAd nativeAd4 = com.bumptech.glide.d_2.b_3;
                if (nativeAd4 != null) {
                    nativeAd4.destroy();
                }
                com.bumptech.glide.d_2.b_3 = _nativeAd;
                NativeAdView nativeAdView4 = (NativeAdView) activity.getLayoutInflater().inflate(2131558598, container, false);
                // This hidden child is the only difference from variant 0; the view is set to GONE
                // before binding, so it takes no space.
                nativeAdView4.findViewById(2131362300).setVisibility(8);
                com.bumptech.glide.d_2.c(_nativeAd, nativeAdView4);
                container.removeAllViews();
                container.addView(nativeAdView4);
                return;
            default:
                NativeAd nativeAd5 = com.bumptech.glide.d_2.b_3;
                if (nativeAd5 != null) {
                    nativeAd5.destroy();
                }
                com.bumptech.glide.d_2.b_3 = _nativeAd;
                NativeAdView nativeAdView5 = (NativeAdView) activity.getLayoutInflater().inflate(2131558599, container, false);
                com.bumptech.glide.d_2.c(_nativeAd, nativeAdView5);
                container.removeAllViews();
                container.addView(nativeAdView5);
        }
    }
}
