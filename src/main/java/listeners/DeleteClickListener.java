/*
 * Deletes the saved copy of the status page now shown. Its file is found in
 * SavedStatusListHolder.saveFolder under the name StatusPageChangeListener.savedName derives. The
 * delete control is then swapped for the download control.
 */
package listeners;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.activity.Downloader_WPImageViewed_Activity;

import android.view.View;
import android.widget.Toast;

import status.SavedStatusListHolder;

import java.io.File;

/**
 * Delete of the status viewer (kind 1): deletes the saved copy of the current status, then shows
 * download in place of delete.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final int kind;
    public final Downloader_WPImageViewed_Activity activity;

    public DeleteClickListener(int kind, Downloader_WPImageViewed_Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With an empty list there is no current item to read, so the click does nothing.
        if (activity.statusList.isEmpty()) {
            return;
        }
        String name = StatusPageChangeListener.savedName(activity, activity.statusList.get(activity.viewPager.getCurrentItem()));
        if (new File(SavedStatusListHolder.saveFolder(), name).delete()) {
            // The toast appears only when the file was actually removed, but the controls below
            // are swapped either way.
            Toast.makeText(activity, R.string.status_deleted, Toast.LENGTH_SHORT).show();
        }
        activity.deleteLayout.setVisibility(View.GONE);
        activity.downloadLayout.setVisibility(View.VISIBLE);
    }
}
