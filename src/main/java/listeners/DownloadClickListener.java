package listeners;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.activity.Downloader_WPImageViewed_Activity;

import android.view.View;
import android.widget.Toast;

import status.SavedStatusListHolder;

/**
 * Download of the status viewer (kind 2): saves the current status into the save folder, then
 * shows delete in place of download.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final int kind;
    public final Downloader_WPImageViewed_Activity activity;

    public DownloadClickListener(int kind, Downloader_WPImageViewed_Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.statusList.isEmpty()) {
            return;
        }
        Downloader_WPImageViewed_Activity.saveStatus(activity, activity.statusList.get(activity.viewPager.getCurrentItem()).getFull_path());
        SavedStatusListHolder.load();
        StatusPageChangeListener.showCurrent(activity);
        Toast.makeText(activity, R.string.status_saved, Toast.LENGTH_SHORT).show();
    }
}
