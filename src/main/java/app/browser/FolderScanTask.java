/*
 * Runs one of four steps for a FolderListFragment, chosen by type. Type 0 runs off the main
 * thread: it scans the fragment's folder for non-empty sub-folders, rebuilds the fragment's
 * folders list from them and posts a new task of type 1, 2 or 3 to the main looper. Type 1 shows
 * the list through a new MediaAdapter, or shows the empty image when nothing was found. Types 2
 * and 3 only show the empty image. Only the posted types touch the binding, and they run after the
 * scan has finished filling the list.
 */
package app.browser;

import daldelin.videosaver.storysaver.model.CreationModel;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MediaAdapter;
import app.databinding.RecyclerImageBinding;

import java.io.File;

public final class FolderScanTask implements Runnable {
    /**
     * 0 scans, 1 shows results, 2 handles a failed folder listing, and any other value shows the
     * empty image.
     */
    public final int type;
    public final FolderListFragment fragment;
    public FolderScanTask(FolderListFragment fragment,int type){
        this.type = type;
        this.fragment=fragment;
    }

    public void run()
    {
        switch (type){
            case 0: {
                // Background scan: collects the non-empty sub-folders, then posts the result to the main thread
                if (fragment.folder == null || !fragment.folder.exists()) {
                    // Creates a missing root folder so the directory check below can succeed on
                    // the first run.
                    File file = fragment.folder;
                    if (file != null) {
                        file.mkdirs();
                    }
                }
                // Cleared before rescanning so repeated scans do not duplicate entries.
                fragment.folders.clear();
                File file = fragment.folder;
                if (file != null && file.isDirectory()) {
                    File file2 = fragment.folder;
                    File[] listFiles = file2 != null ? file2.listFiles() : null;
                    if (listFiles != null) {
                        int length = listFiles.length;
                        int i = 0;
                        while (i < length) {
                            String absolutePath = listFiles[i].getAbsolutePath();
                            // Entries with an empty absolute path are skipped.
                            if (absolutePath != null && absolutePath.length() != 0) {
                                File[] listFiles2 = new File(listFiles[i].getAbsolutePath()).listFiles();
                                // Only entries with at least one child are kept, because plain
                                // files and empty folders list as null or zero. For example, a
                                // folder with 3 files is kept with a total of "3".
                                if ((listFiles2 != null ? (long) listFiles2.length : 0) != 0) {
                                    CreationModel creationModel = new CreationModel();
                                    creationModel.setFolderPath(listFiles[i].getAbsolutePath());
                                    creationModel.setFolderName(listFiles[i].getName());
                                    File[] listFiles3 = new File(listFiles[i].getAbsolutePath()).listFiles();
                                    creationModel.setTotalItem(String.valueOf(listFiles3 != null ? listFiles3.length : 0));
                                    File[] listFiles4 = listFiles[i].listFiles();
                                    int length2 = listFiles4 != null ? listFiles4.length : 0;
                                    File[] listFiles5 = listFiles[i].listFiles();
                                    // The preview is the last entry in listFiles order, which is
                                    // not sorted; with 3 entries it is index 2.
                                    File file3 = listFiles5 != null ? listFiles5[length2 - 1] : null;
                                    creationModel.setFolderImage(file3 != null ? file3.getAbsolutePath() : null);
                                    fragment.folders.add(creationModel);
                                }
                            }
                            i++;
                        }
                        // Posted only after the loop ends, so the main thread reads the finished
                        // list.
                        new Handler(Looper.getMainLooper()).post(
                                new FolderScanTask(fragment,1));
                    }
                    else {
                        // listFiles returned null, so the directory contents could not be read.
                        new Handler(Looper.getMainLooper()).post(new FolderScanTask(fragment,2));
                    }
                    return;
                }
                // The root is missing or is not a directory, even after mkdirs.
                new Handler(Looper.getMainLooper()).post(new FolderScanTask(fragment,3));
                return;
            }
            case 1:
                // Main thread: shows the scanned folders or the empty view
                if (fragment.folders.isEmpty()) {
                    RecyclerImageBinding binding = fragment.binding;
                    // Each binding access checks for null, so a missing binding skips the view
                    // update instead of throwing.
                    View view = binding != null ? binding.mImage : null;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                RecyclerImageBinding binding2 = fragment.binding;

                View view2 = binding2 != null ? binding2.mImage : null;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                // A new adapter is built for each result, with the fragment as its item listener.
                MediaAdapter mediaAdapter = new MediaAdapter(fragment.folders, fragment, 0);
                RecyclerImageBinding binding3 = fragment.binding;

                RecyclerView recyclerView = binding3 != null ? binding3.mRecyclerView : null;
                if (recyclerView != null) {
                    recyclerView.setAdapter(mediaAdapter);
                }
                mediaAdapter.notifyDataSetChanged();
                return;
            case 2:
                // Shows the empty image when the directory listing failed.
                RecyclerImageBinding binding4 = fragment.binding;
                View view4 = binding4 != null ? binding4.mImage : null;
                if (view4 != null) {
                    view4.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                // Same as type 2: shows the empty image when the root is not a directory.
                RecyclerImageBinding binding5 = fragment.binding;
                View view5 = binding5 != null ? binding5.mImage : null;
                if (view5 != null) {
                    view5.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
