package app.download;

import android.view.View;

import com.liulishuo.filedownloader.FileDownloader;

import app.container.AppContainer;

/**
 * The pause button of a download row: pauses a running download or starts it again from where it
 * stopped. The row's DownloadItemHolder is the button's tag.
 */
public final class PauseClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        if (!(view.getTag() instanceof DownloadItemHolder)) {
            return;
        }
        DownloadItemHolder holder = (DownloadItemHolder) view.getTag();
        if ("pause".equals(holder.label)) {
            FileDownloader.getImpl().pause(holder.id);
        } else if ("start".equals(holder.label)) {
            AppContainer.instance.start(AppContainer.instance.getById(holder.id));
        }
    }
}
