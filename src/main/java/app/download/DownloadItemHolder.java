/*
 * Holds the views of one download row and repaints them from a download's status and byte counts;
 * DownloadTaskListener calls the three update methods as the download changes state. Each update
 * also sets label, which PauseClickListener reads from the holder to choose between pausing and
 * restarting. updateSize is the step they share for the progress bar and the size text.
 */
package app.download;

import daldelin.videosaver.storysaver.R;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.makeramen.roundedimageview.RoundedImageView;

import app.appopen.FormatUtils;

/**
 * One row of the downloads in progress (R.layout.downloaded_item). id and position name the task
 * shown; label is what the pause button does next: "pause", "start" or "" when finished.
 */
public final class DownloadItemHolder extends RecyclerView.ViewHolder {
    /**
     * DownloadTaskListener compares this with the task id, so a row that has been rebound to
     * another download is not repainted by the old task.
     */
    public int id;
    public int position;
    public String label;
    public AppCompatTextView nameView;
    public AppCompatTextView statusView;
    public AppCompatTextView fileSizeView;
    public AppCompatTextView durationView;
    public ProgressBar progressBar;
    public RoundedImageView thumbnailView;
    public AppCompatImageView playButton;
    public AppCompatImageView pauseButton;

    public DownloadItemHolder(View view) {
        super(view);
    }

    /**
     * Progress is a percentage of bytes: soFar 2,500,000 of total 10,000,000 gives 25 on a max of
     * 100. The multiply is done in long, so soFar * 100 does not overflow for large files.
     */
    private void updateSize(long soFar, long total) {
        if (total > 0) {
            progressBar.setMax(100);
            progressBar.setProgress((int) (soFar * 100 / total));
            fileSizeView.setText(FormatUtils.formatSize(soFar) + " / " + FormatUtils.formatSize(total));
        } else {
            // Total unknown (zero or negative): an empty bar and no size text.
            progressBar.setMax(1);
            progressBar.setProgress(0);
            fileSizeView.setText("");
        }
    }

    public void updateDownloaded() {
        // Max 1 with progress 1 shows a full bar whatever the file size was.
        progressBar.setMax(1);
        progressBar.setProgress(1);
        statusView.setText(R.string.download_completed);
        pauseButton.setVisibility(View.GONE);
        // With an empty label PauseClickListener does nothing for this row.
        label = "";
    }

    public void updateNotDownloaded(int status, long soFar, long total) {
        updateSize(soFar, total);
        switch (status) {
            case FileDownloadStatus.error:
                statusView.setText(R.string.download_failed);
                break;
            case FileDownloadStatus.paused:
                statusView.setText(R.string.download_paused);
                break;
            // Any other status, such as pending or completed, reads as not started.
            default:
                statusView.setText(R.string.download_not_started);
                break;
        }
        pauseButton.setVisibility(View.VISIBLE);
        pauseButton.setImageResource(android.R.drawable.ic_media_play);
        label = "start";
    }

    public void updateDownloading(int status, long soFar, long total) {
        updateSize(soFar, total);
        switch (status) {
            case FileDownloadStatus.pending:
                statusView.setText(R.string.download_pending);
                break;
            case FileDownloadStatus.started:
            case FileDownloadStatus.connected:
                statusView.setText(R.string.download_connecting);
                break;
            default:
                statusView.setText(R.string.download_progress);
                break;
        }
        pauseButton.setVisibility(View.VISIBLE);
        pauseButton.setImageResource(android.R.drawable.ic_media_pause);
        label = "pause";
    }
}
