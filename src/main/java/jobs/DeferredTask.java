/*
 * Runs off the main thread. It sends a HEAD request to the quality's URL and reads the advertised
 * Content-Length. A positive size is formatted and the row update is posted to the main looper,
 * because views may only be changed there. target must be a VideoDownloadData.VideoItem and
 * payload a QualityViewHolder, or the casts at the start of run fail.
 */
package jobs;

import daldelin.videosaver.storysaver.model.VideoDownloadData;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.adapter.QualityViewHolder;
import app.appopen.FormatUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Background step of a list row, picked by kind. Kind 29: asks the server for the size of a video
 * quality (target) and shows it in its row (payload, a QualityViewHolder).
 */
public final class DeferredTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;

    public DeferredTask(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        VideoDownloadData.VideoItem item = (VideoDownloadData.VideoItem) this.target;
        final QualityViewHolder holder = (QualityViewHolder) this.payload;
        // -1 remains when the request throws; getContentLength also returns -1 when the header is
        // absent. In both cases the test below leaves the row's text unchanged.
        long size = -1;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(item.url).openConnection();
            connection.setRequestMethod("HEAD");
            size = connection.getContentLength();
            connection.disconnect();
        } catch (IOException | RuntimeException e) {
            Log.d("mavrel", "size of " + item.url + ": " + e.getMessage());
        }
        if (size > 0) {
            final String text = FormatUtils.formatSize(size);
            // The handler is created on the main looper, so the text is set on the UI thread and
            // not on this worker thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    holder.binding.subtitleView.setText(text);
                }
            });
        }
    }
}
