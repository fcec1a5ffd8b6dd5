package com.google.firebase.messaging;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.model.MediaDownloadData;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.browser.BrowserFragment;
import app.click.DispatchClickListener;
import app.databinding.CardItemBinding;

/**
 * The app's own task under the shrunk build's name (not Firebase's): shows the media a page's
 * script detected (MediaJsInterface.onMediaDetected) in the browser's media sheet
 * (bottomsheet_fb_image_video_fatch), whose download row queues the first item
 * (DispatchClickListener 11). fromTwitter: the page is a twitter.com page, whose media the sheet
 * names by the page title only.
 */
public final class MediaSheetTask implements Runnable {
    public final BrowserFragment fragment;
    public final MediaDownloadData data;
    public final boolean fromTwitter;

    public MediaSheetTask(BrowserFragment fragment, MediaDownloadData data, boolean fromTwitter) {
        this.fragment = fragment;
        this.data = data;
        this.fromTwitter = fromTwitter;
    }

    @Override
    public void run() {
        if (fragment.getActivity() == null || fragment.requireActivity().isFinishing() || data.mediaList.isEmpty()) {
            return;
        }
        MediaDownloadData.MediaItem first = data.mediaList.get(0);
        fragment.bottomSheetDialog = new BottomSheetDialog(fragment.requireContext());
        CardItemBinding binding = (CardItemBinding) androidx.databinding.m.d(LayoutInflater.from(fragment.requireContext()), R.layout.bottomsheet_fb_image_video_fatch, null, false, null);
        fragment.bottomSheetDialog.setContentView(binding.I);
        binding.subtitleText.setText(fromTwitter || TextUtils.isEmpty(first.fileName) ? data.title : first.fileName);
        binding.titleText.setText(first.duration != null ? first.duration : "");
        Glide.with(fragment.requireContext()).load(first.thumbnailUrl != null ? first.thumbnailUrl : first.url).centerCrop().into(binding.imageView);
        binding.infoContainer.setVisibility(View.VISIBLE);
        binding.infoContainer.setOnClickListener(new DispatchClickListener(fragment, 11, data));
        fragment.bottomSheetDialog.show();
    }
}
