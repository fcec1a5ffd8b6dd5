package app.browser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.FrameProgressBinding;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.activity.ActivityOnboarding;
import daldelin.videosaver.storysaver.activity.ActivitySplash;
import daldelin.videosaver.storysaver.model.AdsData;
import daldelin.videosaver.storysaver.model.Publishers;
import daldelin.videosaver.storysaver.model.ScreenData;

/**
 * The full-screen native-ad page of the onboarding and how-to pagers. The pagers keep this page
 * only when the screen's full-screen native entry is enabled; the ad goes into the page's frame
 * with the configured layout type.
 */
public final class StepPageFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        FrameProgressBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_native_ad, container, false);
        FrameLayout frame = binding.container;
        FragmentActivity activity = requireActivity();
        String layoutType = null;
        Publishers publishers = ActivitySplash.currentPublisher;
        AdsData adsData = publishers != null ? publishers.getAdsData() : null;
        if (adsData != null) {
            // Onboarding and the how-to guide each have their own full-screen native entry.
            ScreenData screenData = activity instanceof ActivityOnboarding
                    ? adsData.getOnBoardingFullScreenNative() : adsData.getHowToDownloadFullScreenNative();
            if (screenData != null) {
                layoutType = screenData.getAdLayoutType();
            }
        }
        com.bumptech.glide.d_2.I(activity, frame, layoutType, binding.progressBar);
        return binding.getRoot();
    }
}
