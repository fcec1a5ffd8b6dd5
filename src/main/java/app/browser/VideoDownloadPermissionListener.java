/*
 * Turns a granted permission request into a queued video download. It builds a DownloadVideo from
 * the variant at the fragment's progressValue index and appends it to the static
 * FormatUtils.cachedItems list. It then records the variant's URL with a null type in the shared
 * AppContainer and refreshes the download badge. A permanent denial shows the fragment's rationale
 * instead.
 */
package app.browser;

import daldelin.videosaver.storysaver.model.DownloadVideo;
import daldelin.videosaver.storysaver.model.VideoDownloadData;

import android.view.View;

import app.appopen.FormatUtils;
import app.container.AppContainer;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

public final class VideoDownloadPermissionListener implements MultiplePermissionsListener {
    public final BrowserFragment fragment;
    public final VideoDownloadData videoData;

    public VideoDownloadPermissionListener(BrowserFragment fragment, VideoDownloadData videoData) {
        this.fragment = fragment;
        this.videoData = videoData;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {

        if (report.areAllPermissionsGranted()) {
            DownloadVideo video = new DownloadVideo();
            // progressValue is read when the result arrives, not when the listener was built, so
            // the variant saved is whichever one the fragment points at by then.
            video.link = videoData.videoList.get(fragment.progressValue).url;
            // Falls back to the fragment's thumbnailPath when the video data carries no thumbnail
            // URL.
            video.thumbUrl = videoData.thumbnailUrl != null ? videoData.thumbnailUrl : fragment.thumbnailPath;
            video.name = videoData.title;
            video.duration = videoData.duration;
            video.type = videoData.videoList.get(fragment.progressValue).format;
            FormatUtils.cachedItems.add(video);
            AppContainer historyDao = AppContainer.instance;
            // Null type here, where the media listeners pass the item's own type.
            historyDao.add(videoData.videoList.get(fragment.progressValue).url,null);
            if (((ArrayList) historyDao.models).size() != 0) {
                fragment.binding.downloadCount.setVisibility(View.VISIBLE);
                fragment.binding.downloadCount.setText(String.valueOf(((ArrayList) historyDao.models).size()));
            } else {
                fragment.binding.downloadCount.setVisibility(View.GONE);
                fragment.binding.downloadCount.setText("");
            }
        }
        if (report.isAnyPermissionPermanentlyDenied()) {
            BrowserFragment.showPermissionRationale(fragment);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
