package c;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.activity.Downloader_FB_Activity;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change of the Facebook downloader: the icon of the shown tab is drawn pressed, the other
 * unpressed.
 */
public final class FacebookPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final Downloader_FB_Activity activity;

    public FacebookPageChangeListener(Downloader_FB_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.facebookIcon.setImageResource(position == 0 ? R.drawable.ic_facebook_press_01 : R.drawable.ic_facebook_unpress_01);
        activity.downloadsIcon.setImageResource(position == 0 ? R.drawable.ic_downloads_unpress_01_01_new : R.drawable.ic_downloads_press_01_01_new);
    }
}
