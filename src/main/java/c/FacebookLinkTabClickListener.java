package c;

import daldelin.videosaver.storysaver.activity.Downloader_FB_Activity;

import android.view.View;

/**
 * Facebook icon of the Facebook downloader (kind 0): shows the link tab (page 0).
 */
public final class FacebookLinkTabClickListener implements View.OnClickListener {
    public final int kind;
    public final Downloader_FB_Activity activity;

    public FacebookLinkTabClickListener(int kind, Downloader_FB_Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.pager.setCurrentItem(0);
    }
}
