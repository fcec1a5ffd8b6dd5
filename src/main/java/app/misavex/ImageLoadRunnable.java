/*
 * Handles a picked image Uri in two stages. Kind 0 runs on a background thread: it marks the
 * editor as having an image, posts a kind 1 copy of itself to the main looper, then decodes the
 * Uri into FormatUtils.thumbnail. Kind 1, run from that post, and any other kind hand the Uri to
 * the editor's dpAdapter and refresh it.
 */
package app.misavex;

import daldelin.videosaver.storysaver.dpcreater.ActivityMisaVex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiViewAdapter;
import app.appopen.FormatUtils;

import java.io.FileDescriptor;
import java.io.IOException;

public final class ImageLoadRunnable implements Runnable {

    public final int kind;
    public final ActivityMisaVex editor;
    public final Uri uri;

    public ImageLoadRunnable(ActivityMisaVex activityMisaVex, Uri uri, int i) {
        this.kind = i;
        this.editor = activityMisaVex;
        this.uri = uri;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ActivityMisaVex activityMisaVex = this.editor;
        switch (i) {
            case 0:
                // Set before decoding, so gated toolbar actions are allowed even if the decode
                // below fails.
                activityMisaVex.isPermissionGranted = true;
                Uri uri = this.uri;
                // Posted before decoding, so the adapter sees the new Uri without waiting for the
                // bitmap.
                new Handler(Looper.getMainLooper()).post(new ImageLoadRunnable(activityMisaVex, uri, 1));
                // Decode the selected image into a bitmap
                Bitmap bitmap;
                try {
                    ParcelFileDescriptor openFileDescriptor = activityMisaVex.getContentResolver().openFileDescriptor(uri, "r");
                    FileDescriptor fileDescriptor = openFileDescriptor.getFileDescriptor();
                    bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                    openFileDescriptor.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // An IOException leaves thumbnail null, as does decodeFileDescriptor itself
                    // when it cannot decode the data.
                    bitmap = null;
                }
                FormatUtils.thumbnail = bitmap;
                return;
            default:
                MultiViewAdapter multiViewAdapter = activityMisaVex.dpAdapter;
                if (multiViewAdapter != null) {
                    Uri uri2 = this.uri;
                    // payload is replaced even when it already holds this Uri, and the full
                    // refresh below marks every item changed.
                    multiViewAdapter.payload = uri2;
                }
                RecyclerView.Adapter adapter = activityMisaVex.dpAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
