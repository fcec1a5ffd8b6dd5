package listeners;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.activity.Downloader_Instagram_Activity;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change of the Instagram downloader: the icon of the shown tab is drawn pressed, the other
 * unpressed.
 */
public final class InstagramPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final Downloader_Instagram_Activity activity;

    public InstagramPageChangeListener(Downloader_Instagram_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.instaIcon.setImageResource(position == 0 ? R.drawable.ic_insta_press_01_new : R.drawable.ic_insta_unpress_01_new);
        activity.downloadIcon.setImageResource(position == 0 ? R.drawable.ic_downloads_unpress_01_01_new : R.drawable.ic_downloads_press_01_01_new);
    }
}
