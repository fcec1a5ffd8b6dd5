/*
 * Click handler that jumps the downloader's view pager to index 0, whichever page is showing.
 */
package listeners;

import daldelin.videosaver.storysaver.activity.Downloader_Instagram_Activity;

import android.view.View;

/**
 * Instagram icon of the Instagram downloader: shows the link tab (page 0).
 */
public final class InstagramTabListener implements View.OnClickListener {
    public final Downloader_Instagram_Activity activity;
    public final int kind;

    public InstagramTabListener(Downloader_Instagram_Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Index 0 is the pager's first page, so this works however many pages the adapter holds.
        activity.viewPager.setCurrentItem(0);
    }
}
