package c;

import daldelin.videosaver.storysaver.activity.Downloader_FB_Activity;

import android.view.View;

/**
 * Downloads icon of the Facebook downloader (kind 0): shows the downloads tab (page 1).
 */
public final class FacebookDownloadsTabClickListener implements View.OnClickListener {
    public final int kind;
    public final Downloader_FB_Activity activity;

    public FacebookDownloadsTabClickListener(int kind, Downloader_FB_Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.pager.setCurrentItem(1);
    }
}
