/*
 * Hands the viewer's image straight to WhatsApp. It reuses ImageShareListener's send intent and
 * pins that intent to WhatsApp's package, so that no chooser appears.
 */
package callbacks;

import daldelin.videosaver.storysaver.activity.Downloader_ViewSingleImage_Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import listeners.RepostClickListener;

/**
 * Repost of the single-image viewer (kind 2): sends the shown image file to WhatsApp.
 */
public final class RepostListener implements View.OnClickListener {
    public final int kind;
    public final Downloader_ViewSingleImage_Activity activity;

    public RepostListener(int kind, Downloader_ViewSingleImage_Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The intent keeps the shared intent's read grant, so the receiving app can open the
        // file's content URI.
        Intent intent = ImageShareListener.shareIntent(activity).setPackage(RepostClickListener.WHATSAPP_PACKAGE);
        try {
            // With the package set, a missing WhatsApp makes startActivity throw instead of
            // offering other apps, and the catch turns that into a toast.
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
