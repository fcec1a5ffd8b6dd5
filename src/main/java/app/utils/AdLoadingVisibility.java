/*
 * Switches between an ad container and a fallback image as an ad loads. On success the container
 * becomes VISIBLE and the image GONE. On failure the image becomes VISIBLE and the container is
 * hidden. The variant matters in one case only: variant 3 makes the container INVISIBLE on
 * failure, while every other value makes it GONE.
 */
package app.utils;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdLoadingVisibility extends AdListener {

    public final int variant;
    public final FrameLayout container;
    public final AppCompatImageView imageView;

    /**
     * Any int is accepted. Values outside 0 to 7 fall to the default branch, which acts like every
     * variant except 3.
     */
    public AdLoadingVisibility(FrameLayout frameLayout, AppCompatImageView imageView, int i) {
        this.variant = i;
        this.container = frameLayout;
        this.imageView = imageView;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The visibility ints are the View constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE.
        switch (this.variant) {
            case 0:
                this.container.setVisibility(8);
                this.imageView.setVisibility(0);
                return;
            case 1:
                this.container.setVisibility(8);
                this.imageView.setVisibility(0);
                return;
            case 2:
                this.container.setVisibility(8);
                this.imageView.setVisibility(0);
                return;
            case 3:
                // INVISIBLE keeps the container's laid-out size, so nearby views do not move when
                // a variant 3 ad fails. GONE, used by every other variant, gives that space up.
                this.container.setVisibility(4);
                this.imageView.setVisibility(0);
                return;
            case 4:
                this.container.setVisibility(8);
                this.imageView.setVisibility(0);
                return;
            case 5:
                this.container.setVisibility(8);
                this.imageView.setVisibility(0);
                return;
            case 6:
                this.container.setVisibility(8);
                this.imageView.setVisibility(0);
                return;
            case 7:
                this.container.setVisibility(8);
                this.imageView.setVisibility(0);
                return;
            default:
                this.container.setVisibility(8);
                this.imageView.setVisibility(0);
        }
    }

    @Override
    public final void onAdLoaded() {
        // Success is handled the same way for every variant, 3 included, and the image is GONE so
        // it takes no space next to the ad.
        switch (this.variant) {
            case 0:
                this.container.setVisibility(0);
                this.imageView.setVisibility(8);
                return;
            case 1:
                this.container.setVisibility(0);
                this.imageView.setVisibility(8);
                return;
            case 2:
                this.container.setVisibility(0);
                this.imageView.setVisibility(8);
                return;
            case 3:
                this.container.setVisibility(0);
                this.imageView.setVisibility(8);
                return;
            case 4:
                this.container.setVisibility(0);
                this.imageView.setVisibility(8);
                return;
            case 5:
                this.container.setVisibility(0);
                this.imageView.setVisibility(8);
                return;
            case 6:
                this.container.setVisibility(0);
                this.imageView.setVisibility(8);
                return;
            case 7:
                this.container.setVisibility(0);
                this.imageView.setVisibility(8);
                return;
            default:
                this.container.setVisibility(0);
                this.imageView.setVisibility(8);
        }
    }
}
