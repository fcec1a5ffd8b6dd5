/*
 * Asks the media scanner to index one file: the constructor connects, the connected callback scans
 * the stored absolute path with no MIME type so the scanner infers it, and completion disconnects.
 */
package app.misavex;

import daldelin.videosaver.storysaver.dpcreater.ActivityMisaVex;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    public final MediaScannerConnection scanner;
    public final String path;

    public MediaScanClient(ActivityMisaVex activityMisaVex, File file) {
        this.path = file.getAbsolutePath();
        this.scanner = new MediaScannerConnection(activityMisaVex, this);
        scanner.connect();
    }

    @Override
    public final void onMediaScannerConnected() {
        scanner.scanFile(path, null);
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        scanner.disconnect();
    }
}
