/*
 * Receives the completion callback of a media scan; it reads ActivityMyPhoto.defaultValue and does
 * nothing with the scanned path or URI.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivityMyPhoto;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        int unused = ActivityMyPhoto.defaultValue;
    }
}
