/*
 * Backs a RecyclerView in two modes fixed by the constructor. The list constructor gives mode 0,
 * which shows media strings through a data-bound two-image row. The no-argument constructor gives
 * mode 1, a download list read from AppContainer.instance.models. In mode 1 each bind points the
 * model's DownloadTaskListener at this adapter and tags the holder onto the buttons and any
 * matching task. It then fills name, thumbnail and duration from a matching
 * FormatUtils.cachedItems entry and asks FileDownloader for the task's status to choose which
 * DownloadItemHolder update to show.
 */
package app.adapter;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;
import daldelin.videosaver.storysaver.model.DownloadVideo;
import daldelin.videosaver.storysaver.model.TasksManagerModel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadList;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import app.appopen.FormatUtils;
import app.click.ListItemActionListener;
import app.databinding.DualImageBindingBase;
import app.container.AppContainer;
import app.download.DownloadItemHolder;
import app.download.DownloadTaskListener;
import app.download.PauseClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

public final class MediaAdapter2 extends RecyclerView.Adapter {
    public final int mode;
    /**
     * A List of strings in mode 0. In mode 1 it stays null and rows come from AppContainer
     * instead.
     */
    public Object items;

    /**
     * Mode 1 takes no list: both the count and the rows come from AppContainer.instance.models.
     */
    public MediaAdapter2() {
        this.mode = 1;
    }

    public MediaAdapter2(List list) {
        this.mode = 0;
        this.items = list;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0:
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                // The layout is given as a raw resource id, and the binding it produces is kept by
                // ActionHolder.
                DualImageBindingBase dualImageBindingBase = (DualImageBindingBase) DataBindingUtil.inflate(from, 2131558542, viewGroup, false);
                return new ActionHolder(dualImageBindingBase);
            default:
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.downloaded_item, viewGroup, false);
                DownloadItemHolder itemHolder = new DownloadItemHolder(view);
                // label starts empty. The view lookups below run once per holder, so each bind
                // only sets content.
                itemHolder.label = "";
                itemHolder.nameView = (AppCompatTextView) view.findViewById(R.id.txt_download_name);
                itemHolder.statusView = (AppCompatTextView) view.findViewById(R.id.download_progress_text);
                itemHolder.fileSizeView = (AppCompatTextView) view.findViewById(R.id.download_file_size);
                itemHolder.durationView = (AppCompatTextView) view.findViewById(R.id.duration);
                itemHolder.progressBar = (ProgressBar) view.findViewById(R.id.progress_video_after_download);
                itemHolder.thumbnailView = (RoundedImageView) view.findViewById(R.id.img_download);
                itemHolder.playButton = (AppCompatImageView) view.findViewById(R.id.btn_play_video);
                itemHolder.pauseButton = (AppCompatImageView) view.findViewById(R.id.pause);
                return itemHolder;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        boolean isVideo;
        switch (this.mode) {
            case 0:
                ActionHolder actionHolder = (ActionHolder) holder;
                // The match is a case-sensitive substring test on the whole string (ignoreCase is
                // false). imageTwo is shown (0) when the string contains mp4 or mp3 and set GONE
                // (8) otherwise, which also resets recycled rows.
                isVideo = StringsKt.contains((CharSequence) ((List) this.items).get(i), "mp4", false);
                DualImageBindingBase dualImageBindingBase = actionHolder.binding;
                if (isVideo) {
                    dualImageBindingBase.imageTwo.setVisibility(0);
                } else if (StringsKt.contains((CharSequence) ((List) this.items).get(i), "mp3", false)) {
                    dualImageBindingBase.imageTwo.setVisibility(0);
                } else {
                    dualImageBindingBase.imageTwo.setVisibility(8);
                }
                // This test requires ".mp3" with the dot, unlike the visibility test above.
                // Matching entries get a bundled placeholder drawable loaded without disk caching,
                // and all other entries are loaded by Glide from the string itself. For example,
                // "a_mp3" shows imageTwo but is still loaded as an image.
                if (StringsKt.contains((CharSequence) ((List) this.items).get(i), ".mp3", false)) {
                    RequestManager requestManager = Glide.with(actionHolder.itemView.getContext());
                    Context context = actionHolder.itemView.getContext();
                    requestManager.as(Drawable.class).load(ContextCompat.getDrawable(context, R.drawable.mp3_placeholder)).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).apply(new RequestOptions().fitCenter()).into(dualImageBindingBase.imageOne);
                } else {
                    Glide.with(actionHolder.itemView.getContext()).load((String) ((List) this.items).get(i)).apply(new RequestOptions().fitCenter()).into(dualImageBindingBase.imageOne);
                }
                // The listener captures the bind-time position i together with the holder, with 2
                // as its last argument.
                actionHolder.itemView.setOnClickListener(new ListItemActionListener(this, i, actionHolder, 2));
                break;
            default:
                final DownloadItemHolder itemHolder = (DownloadItemHolder) holder;
                AppContainer manager = AppContainer.instance;
                // Row i is model i of the shared AppContainer list, the same list that
                // getItemCount sizes.
                TasksManagerModel tasksManagerModel = (TasksManagerModel) ((ArrayList) manager.models).get(i);
                // The listener and its notification helper are created once per model and then
                // reused. Later binds only point the listener's adapter field at this adapter.
                if (tasksManagerModel.listener == null) {
                    if (tasksManagerModel.notificationHelper == null) {
                        tasksManagerModel.notificationHelper = new FileDownloadNotificationHelper();
                    }
                    tasksManagerModel.listener = new DownloadTaskListener(tasksManagerModel.notificationHelper, tasksManagerModel.getId(), ApplicationDownloader.instance);
                }
                tasksManagerModel.listener.adapter = this;
                itemHolder.id = tasksManagerModel.getId();
                itemHolder.position = i;
                // Both buttons carry the holder as their tag, so click handlers that read the tag
                // get this row's holder.
                itemHolder.pauseButton.setTag(itemHolder);
                itemHolder.playButton.setTag(itemHolder);
                BaseDownloadTask baseDownloadTask = tasksManagerModel.baseDownloadTask;
                // Only a task that is already running gets the model's listener; an idle or absent
                // task is left unchanged.
                if (baseDownloadTask != null) {
                    BaseDownloadTask downloadTask = baseDownloadTask;
                    if (downloadTask.isRunning()) {
                        BaseDownloadTask modelTask = tasksManagerModel.baseDownloadTask;
                        DownloadTaskListener listener = tasksManagerModel.listener;
                        modelTask.setListener(listener);
                    }
                }
                // manager.tasks is looked up by download id. Tagging the task with this holder
                // ties it to the row that now shows that id, because a recycled holder changes id
                // on each bind.
                BaseDownloadTask holderTask = (BaseDownloadTask) ((SparseArray) manager.tasks).get(itemHolder.id);
                if (holderTask != null) {
                    holderTask.setTag(itemHolder);
                }
                // Play is re-enabled on every bind because the disconnected-service branch below
                // disables it and views are recycled.
                itemHolder.playButton.setEnabled(true);
                // Only the cached entry whose link is this row's URL, if any, gives the row its
                // name, thumbnail and duration.
                int i2 = FormatUtils.cachedItems.size() - 1;
                // The search runs from the end, so the last matching entry wins when links repeat.
                // With no match, i2 ends at -1.
                while (i2 >= 0 && !tasksManagerModel.getUrl().equals(((DownloadVideo) FormatUtils.cachedItems.get(i2)).link)) {
                    i2--;
                }
                if (i2 >= 0) {
                    {
                        // Each field falls back on its own: a null name uses the model's name, a
                        // null thumbUrl loads the thumbnail from the download URL, and a null
                        // duration hides the duration view.
                        if (((DownloadVideo) FormatUtils.cachedItems.get(i2)).name != null) {
                            itemHolder.nameView.setText(((DownloadVideo) FormatUtils.cachedItems.get(i2)).name);
                        } else {
                            itemHolder.nameView.setText(tasksManagerModel.getName());
                        }
                        if (((DownloadVideo) FormatUtils.cachedItems.get(i2)).thumbUrl != null) {
                            ((RequestBuilder) Glide.with(itemHolder.itemView.getContext()).load(((DownloadVideo) FormatUtils.cachedItems.get(i2)).thumbUrl).centerCrop()).into(itemHolder.thumbnailView);
                        } else {
                            ((RequestBuilder) Glide.with(itemHolder.itemView.getContext()).load(tasksManagerModel.getUrl()).centerCrop()).into(itemHolder.thumbnailView);
                        }
                        if (((DownloadVideo) FormatUtils.cachedItems.get(i2)).duration != null) {
                            itemHolder.durationView.setVisibility(0);
                            itemHolder.durationView.setText(((DownloadVideo) FormatUtils.cachedItems.get(i2)).duration);
                        } else {
                            itemHolder.durationView.setVisibility(8);
                        }
                    }
                } else {
                    // With no cached entry for this row the duration is hidden and the model's own
                    // name and URL are used.
                    itemHolder.durationView.setVisibility(8);
                    itemHolder.nameView.setText(tasksManagerModel.getName());
                    ((RequestBuilder) Glide.with(itemHolder.itemView.getContext()).load(tasksManagerModel.getUrl()).centerCrop()).into(itemHolder.thumbnailView);
                }
                // If the download service is not connected, no status can be read. The else branch
                // then shows a preparing message and leaves play disabled.
                FileDownloader serviceProxy = FileDownloader.getImpl();
                if (serviceProxy.isServiceConnected()) {
                    final int id = tasksManagerModel.getId();
                    final String path = tasksManagerModel.getPath();
                    BaseDownloadTask.IRunningTask runningTask = FileDownloadList.getImpl().get(id);
                    // A task in the in-memory FileDownloadList reports its own status. Otherwise
                    // the service is asked, with completed records ignored.
                    byte status = runningTask == null ? serviceProxy.getStatusIgnoreCompleted(id) : runningTask.getOrigin().getStatus();
                    // An invalid status (0) is treated as completed (-3) when filenames are
                    // converted and the target file already exists, so a finished file shows as
                    // downloaded.
                    if (path != null && status == 0) {
                        Context appContext = FileDownloadHelper.getAppContext();
                        if (FileDownloadUtils.isFilenameConverted(appContext) && new File(path).exists()) {
                            status = -3;
                        }
                    }
                    // The order of checks matters. Pending (1), started (6) and connected (2) show
                    // progress even before any file exists. Next, if neither the target nor its
                    // temp file is on disk, the row shows not downloaded with 0 bytes whatever the
                    // status. Only after that are completed (-3) and progress (3) told apart, and
                    // any other status shows not downloaded with the service's byte counts. For
                    // example, a paused task whose temp file was deleted shows 0 of 0.
                    if (status == 1 || status == 6 || status == 2) {
                        itemHolder.updateDownloading(status, serviceProxy.getSoFar(tasksManagerModel.getId()), serviceProxy.getTotal(tasksManagerModel.getId()));
                    } else if (!new File(tasksManagerModel.getPath()).exists() && !new File(FileDownloadUtils.getTempPath(tasksManagerModel.getPath())).exists()) {
                        itemHolder.updateNotDownloaded(status, 0L, 0L);
                    } else if (status == -3) {
                        itemHolder.updateDownloaded();
                    } else if (status == 3) {
                        itemHolder.updateDownloading(status, serviceProxy.getSoFar(tasksManagerModel.getId()), serviceProxy.getTotal(tasksManagerModel.getId()));
                    } else {
                        itemHolder.updateNotDownloaded(status, serviceProxy.getSoFar(tasksManagerModel.getId()), serviceProxy.getTotal(tasksManagerModel.getId()));
                    }
                } else {
                    itemHolder.statusView.setText(R.string.prepare_downloading);
                    itemHolder.playButton.setEnabled(false);
                }
                // Both listeners are replaced on every bind. The pause listener is built without
                // row data; the row's holder is reachable through the tag set above.
                itemHolder.pauseButton.setOnClickListener(new PauseClickListener());
                itemHolder.playButton.setOnClickListener(new app.ui.menu.ActionClickListener(15, this));
                break;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((List) this.items).size();
            default:
                return ((ArrayList) AppContainer.instance.models).size();
        }
    }
}
