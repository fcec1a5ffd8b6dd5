package listeners;

import daldelin.videosaver.storysaver.activity.Downloader_WPImageViewed_Activity;
import daldelin.videosaver.storysaver.model.Downloader_Status_Model;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import status.SavedStatusListHolder;
import status.StatusListHolder;

import java.io.File;

/**
 * Page change of the status viewer: shows the new page's name, and delete (when a copy is saved
 * already) or download, as the viewer does for its first page.
 */
public final class StatusPageChangeListener implements ViewPager.OnPageChangeListener {
    public final Downloader_WPImageViewed_Activity activity;

    public StatusPageChangeListener(Downloader_WPImageViewed_Activity activity) {
        this.activity = activity;
    }

    /**
     * The name of item's saved copy: with "del" (the saved list) its file name, otherwise the
     * file's own name in its full path.
     */
    public static String savedName(Downloader_WPImageViewed_Activity activity, Downloader_Status_Model item) {
        if ("del".equals(activity.deleteAction)) {
            return new File(item.getFull_path()).getName();
        }
        return StatusListHolder.fileName(item.getFull_path());
    }

    /** Shows the name of the current page and delete or download, by whether its copy exists. */
    public static void showCurrent(Downloader_WPImageViewed_Activity activity) {
        if (activity.statusList.isEmpty()) {
            return;
        }
        String name = savedName(activity, activity.statusList.get(activity.viewPager.getCurrentItem()));
        activity.nameText.setText(name);
        boolean saved = new File(SavedStatusListHolder.saveFolder(), name).exists();
        activity.deleteLayout.setVisibility(saved ? View.VISIBLE : View.GONE);
        activity.downloadLayout.setVisibility(saved ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        showCurrent(activity);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
