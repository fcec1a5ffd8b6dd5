package listeners;

import daldelin.videosaver.storysaver.activity.Downloader_WPImageViewed_Activity;
import daldelin.videosaver.storysaver.model.Downloader_Status_Model;

import android.view.View;

import status.StatusListHolder;

/**
 * Share of the status viewer (kind 2): shares the current status (shareStatus) as an image or a
 * video.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final Downloader_WPImageViewed_Activity activity;
    public final int kind;

    public ShareClickListener(Downloader_WPImageViewed_Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** "video/*" for a video status, else "image/*". */
    public static String mimeType(Downloader_Status_Model item) {
        return item.getType() == StatusListHolder.TYPE_VIDEO ? "video/*" : "image/*";
    }

    @Override
    public void onClick(View view) {
        if (activity.statusList.isEmpty()) {
            return;
        }
        Downloader_Status_Model item = activity.statusList.get(activity.viewPager.getCurrentItem());
        activity.shareStatus(mimeType(item), item.getFull_path());
    }
}
