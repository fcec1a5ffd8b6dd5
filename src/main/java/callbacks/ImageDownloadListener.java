package callbacks;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.activity.Downloader_ViewSingleImage_Activity;
import daldelin.videosaver.storysaver.activity.Downloader_WPImageViewed_Activity;

import android.view.View;
import android.widget.Toast;

import java.io.File;

import status.StatusListHolder;

/**
 * Download of the single-image viewer (kind 2): saves a copy of the shown image file into the
 * status saver's folder and hides the button.
 */
public final class ImageDownloadListener implements View.OnClickListener {
    public final Downloader_ViewSingleImage_Activity activity;
    public final int kind;

    public ImageDownloadListener(Downloader_ViewSingleImage_Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Downloader_WPImageViewed_Activity.saveStatus(activity, StatusListHolder.statusUri(new File(activity.path)));
        activity.downloadButton.setVisibility(View.GONE);
        Toast.makeText(activity, R.string.status_saved, Toast.LENGTH_SHORT).show();
    }
}
