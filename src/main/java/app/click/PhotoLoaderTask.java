/*
 * Loads the saved-media list for ActivityMyPhoto and shows it, using one Runnable class whose
 * classId picks the step. Mode 0 does the file I/O on whatever thread runs it, then hands results
 * to the UI thread; mode 1 binds a fresh MediaAdapter over the activity's mediaPaths list, and
 * modes 2 and 3 empty that list and reveal the icon image. mediaPaths is written only from the
 * UI-thread steps, never from mode 0.
 */
package app.click;

import util.FileComparator;

import daldelin.videosaver.storysaver.activity.ActivityMyPhoto;

import android.os.Environment;
import android.view.View;

import app.adapter.MediaAdapter;
import app.databinding.RecyclerPanelBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public final class PhotoLoaderTask implements Runnable {

    /**
     * Step selector: 0 scans, 1 shows the list, 2 handles a failed listing, and any other value
     * handles a path that is not a directory.
     */
    public final int classId;

    public final ActivityMyPhoto activity;

    public PhotoLoaderTask(ActivityMyPhoto activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    // Mode 0 lists the saved files and posts mode 1 (show list) or 2/3 (show empty view) to the UI thread.
    @Override
    public final void run() {
        switch (classId) {
            case 0:
                ActivityMyPhoto activityWrapper = activity;
                // The shared list is emptied and refilled on the UI thread when the result is
                // posted, so a reload never keeps stale paths.
                // The folder lives under the public Downloads directory and is created on first
                // use.
                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), androidx.fragment.app.S_2.n("DaldeLinLakeLight/", activityWrapper.folderName, "/"));
                // The mkdirs() result is ignored; if creation fails, isDirectory() below is false
                // and mode 3 runs.
                if (!folder.exists()) {
                    boolean ignored = folder.mkdirs();
                }
                if (folder.isDirectory()) {
                    File[] files = folder.listFiles();
                    if (files != null) {
                        // Only two or more entries get sorted, using the comparator built from
                        // FileComparator(5).
                        if (files.length > 1) {
                            FileComparator comparator = new FileComparator(5);
                            if (files.length > 1) {
                                Arrays.sort(files, comparator);
                            }
                        }
                        // Paths are copied into a local list so the background thread never
                        // touches mediaPaths; an empty folder yields an empty list, which goes to
                        // mode 1 and shows an empty adapter rather than the icon.
                        final ArrayList<String> filePaths = new ArrayList<>(files.length);
                        for (File file : files) {
                            filePaths.add(file.getAbsolutePath());
                        }
                        activityWrapper.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                activity.mediaPaths.clear();
                                activity.mediaPaths.addAll(filePaths);
                                // Mode 1 runs inline here because this block is already on the UI
                                // thread.
                                new PhotoLoaderTask(activity, 1).run();
                            }
                        });
                    } else {
                        // listFiles() returns null on an I/O error, which leads to mode 2.
                        activityWrapper.runOnUiThread(new PhotoLoaderTask(activityWrapper, 2));
                    }
                } else {
                    activityWrapper.runOnUiThread(new PhotoLoaderTask(activityWrapper, 3));
                }
                break;
            case 1:
                ActivityMyPhoto activityWrapper1 = activity;
                // A new adapter is built on each load over the activity's mediaPaths list.
                activityWrapper1.mediaAdapter = new MediaAdapter(activityWrapper1.mediaPaths, activityWrapper1, 1);
                RecyclerPanelBinding binding = activityWrapper1.binding;
                if (binding != null && binding.recyclerView != null) {
                    binding.recyclerView.setAdapter(activityWrapper1.mediaAdapter);
                }
                if (activityWrapper1.mediaAdapter != null) {
                    activityWrapper1.mediaAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                // Modes 2 and 3 both reveal secondImage; the list is cleared here.
                activity.mediaPaths.clear();
                if (activity.mediaAdapter != null) {
                    activity.mediaAdapter.notifyDataSetChanged();
                }
                RecyclerPanelBinding binding2 = activity.binding;
                if (binding2 != null && binding2.iconImage != null) {
                    binding2.iconImage.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // Same steps as mode 2; reached when the folder is missing and could not be
                // created as a directory.
                activity.mediaPaths.clear();
                if (activity.mediaAdapter != null) {
                    activity.mediaAdapter.notifyDataSetChanged();
                }
                RecyclerPanelBinding binding3 = activity.binding;
                if (binding3 != null && binding3.iconImage != null) {
                    binding3.iconImage.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
