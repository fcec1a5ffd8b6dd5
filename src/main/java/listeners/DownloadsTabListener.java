package listeners;

import daldelin.videosaver.storysaver.activity.Downloader_Instagram_Activity;

import android.view.View;

/**
 * Downloads icon of the Instagram downloader (kind 1): shows the downloads tab (page 1).
 */
public final class DownloadsTabListener implements View.OnClickListener {
    public final int kind;
    public final Downloader_Instagram_Activity activity;

    public DownloadsTabListener(int kind, Downloader_Instagram_Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.viewPager.setCurrentItem(1);
    }
}
