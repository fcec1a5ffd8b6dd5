/*
 * Click handler that takes the status on the viewer's current page and makes sure a copy of it is
 * in the saved folder. It then sends that copy to WhatsApp through the app's FileProvider. The
 * file name comes from StatusPageChangeListener.savedName, so the viewer and this handler look for
 * the same file.
 */
package listeners;

import daldelin.videosaver.storysaver.activity.Downloader_WPImageViewed_Activity;
import daldelin.videosaver.storysaver.model.Downloader_Status_Model;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.io.File;

/**
 * Repost of the status viewer (kind 1): saves the current status when it has no saved copy yet
 * and sends that copy to WhatsApp.
 */
public final class RepostClickListener implements View.OnClickListener {
    public static final String WHATSAPP_PACKAGE = "com.whatsapp";
    public final int kind;
    public final Downloader_WPImageViewed_Activity activity;

    public RepostClickListener(int kind, Downloader_WPImageViewed_Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Without this guard, get(getCurrentItem()) would throw on an empty list, because the
        // pager still reports index 0.
        if (activity.statusList.isEmpty()) {
            return;
        }
        Downloader_Status_Model item = activity.statusList.get(activity.viewPager.getCurrentItem());
        String name = StatusPageChangeListener.savedName(activity, item);
        File copy = new File(status.SavedStatusListHolder.saveFolder(), name);
        // After a save, showCurrent updates the page to show delete instead of download, since the
        // copy now exists.
        if (!copy.exists()) {
            Downloader_WPImageViewed_Activity.saveStatus(activity, item.getFull_path());
            StatusPageChangeListener.showCurrent(activity);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(ShareClickListener.mimeType(item));
        intent.setPackage(WHATSAPP_PACKAGE);
        // The authority is the package name plus ".provider" and must match the app's declared
        // provider. The read flag lets WhatsApp open the URI.
        intent.putExtra(Intent.EXTRA_STREAM, androidx.core.content.FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", copy));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
