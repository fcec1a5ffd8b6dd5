/*
 * Lists the subfolders of a fixed folder under the public Downloads directory and shows them in
 * the creation screen's list, using one Runnable class in two roles. Mode 0 does the disk work: it
 * rebuilds the activity's shared creations list, then posts a new task of mode 1, 2 or 3 to the
 * main looper, so the list is only read after it has been filled. Mode 1 binds the list or shows
 * the empty view, while modes 2 and 3 only show the empty view. If mode 0 fails with an exception,
 * nothing is posted and the screen is left as it was.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivityCreation;
import daldelin.videosaver.storysaver.model.CreationModel;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MediaAdapter;
import app.databinding.RecyclerPanelBinding2;
import app.reflect.KotlinIntrinsics;

import java.io.File;
import java.util.ArrayList;

/**
 * The mode picks the branch in run(); the activity is the shared owner of the output folder, the
 * creations list and the view binding.
 */
public final class CreationLoadTask implements Runnable {
    public final int mode;
    public final ActivityCreation activity;

    public CreationLoadTask(ActivityCreation activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Mode 0 scans the download folder in the background; the other modes update the UI on the main thread.
    @Override
    public final void run() {
        ActivityCreation activity = this.activity;
        File[] folders;
        switch (this.mode) {
            case 0:
                int marker = ActivityCreation.DEFAULT_VALUE;

                try {
                    // Creates the folder if it is missing, so a first run lists an empty directory
                    // instead of failing the isDirectory test below.
                    activity.outputDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "DaldeLinLakeLight");
                    if (!activity.outputDirectory.exists() && activity.outputDirectory != null) {
                        activity.outputDirectory.mkdirs();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Returning here posts no follow-up task, so neither the list nor the empty
                    // view is updated.
                    return;
                }

                ArrayList creations = activity.creations;

                try {
                    // Clearing first means a repeated scan replaces the previous results rather
                    // than appending duplicates.
                    creations.clear();
                    // The follow-up mode is chosen here: mode 3 when the folder is missing or not
                    // a directory, mode 2 when listFiles returns null, and mode 1 after a full
                    // scan, even if every entry was skipped.
                    if (activity.outputDirectory != null && activity.outputDirectory.isDirectory()) {
                        if (activity.outputDirectory != null) {
                            folders = activity.outputDirectory.listFiles();
                        } else {
                            folders = null;
                        }

                        File[] entries = folders;
                        if (folders != null) {
                            int count = folders.length;

                            for(int i = 0; i < count; ++i) {
                                String path = entries[i].getAbsolutePath();
                                KotlinIntrinsics.checkNotNullValue(path, "getAbsolutePath(...)");
                                if (path.length() > 0) {
                                    // listFiles returns null for plain files or on an I/O error,
                                    // so such entries have a null count and are still added below;
                                    // only a listing of length 0 is dropped.
                                    File[] children = (new File(entries[i].getAbsolutePath())).listFiles();
                                    Long childCount;
                                    if (children != null) {
                                        childCount = (long)children.length;
                                    } else {
                                        childCount = null;
                                    }

                                    // Skip only folders known to be empty
                                    if (childCount == null || childCount != 0L) {
                                        CreationModel model;
                                        String value;
                                        folderImage: {
                                            model = new CreationModel();
                                            model.setFolderPath(entries[i].getAbsolutePath());
                                            model.setFolderName(entries[i].getName());
                                            // The folder is listed again for its item count; for a
                                            // plain file the null listing makes String.valueOf
                                            // give the text "null".
                                            File[] items = (new File(entries[i].getAbsolutePath())).listFiles();
                                            if (items != null) {
                                                value = String.valueOf((long)items.length);
                                            } else {
                                                value = String.valueOf((Object) null);
                                            }

                                            model.setTotalItem(value);
                                            File[] listing = entries[i].listFiles();
                                            // lastIndex is the entry count, so lastIndex - 1 is
                                            // the last entry; a folder holding 3 files gets the
                                            // third entry that listFiles returns as its cover
                                            // image, and listFiles gives no ordering guarantee.
                                            int lastIndex = listing != null ? listing.length : 0;
                                            File[] images = entries[i].listFiles();
                                            if (images != null) {
                                                File last = images[lastIndex - 1];
                                                if (last != null) {
                                                    value = last.getAbsolutePath();
                                                    break folderImage;
                                                }
                                            }

                                            // Reached when the listing is null or its last entry
                                            // is null, leaving the model without a folder image.
                                            value = null;
                                        }

                                        model.setFolderImage(value);
                                        creations.add(model);
                                    }
                                }
                            }

                            (new Handler(Looper.getMainLooper())).post(new CreationLoadTask(activity, 1));
                            return;
                        }

                        (new Handler(Looper.getMainLooper())).post(new CreationLoadTask(activity, 2));
                        return;
                    }

                    (new Handler(Looper.getMainLooper())).post(new CreationLoadTask(activity, 3));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                // Runs on the main thread after the mode 0 scan posted it, reading the list that
                // scan filled.
                ArrayList creationList = activity.creations;
                if (creationList.isEmpty()) {
                    RecyclerPanelBinding2 binding = activity.binding;
                    if (binding != null) {
                        View emptyView = binding.secondImageView;
                        if (emptyView != null) {
                            // Visibility 0 is View.VISIBLE and 8 below is View.GONE: the empty
                            // view shows only when no folder was collected.
                            emptyView.setVisibility(0);
                        }
                    }
                } else {
                    RecyclerPanelBinding2 binding = activity.binding;
                    if (binding != null) {
                        View emptyView = binding.secondImageView;
                        if (emptyView != null) {
                            emptyView.setVisibility(8);
                        }
                    }

                    // A new adapter is built on every refresh and wraps the activity's live list,
                    // not a copy made here.
                    MediaAdapter adapter = new MediaAdapter(creationList, activity, 0);
                    binding = activity.binding;
                    if (binding != null) {
                        RecyclerView recyclerView = binding.recyclerView;
                        if (recyclerView != null) {
                            recyclerView.setAdapter(adapter);
                        }
                    }

                    // The adapter is notified even when the binding or recycler view is null and
                    // it was never attached.
                    adapter.notifyDataSetChanged();
                }
                break;
            // Posted when the folder could not be listed; the empty view is shown and the list is
            // left untouched.
            case 2:
                RecyclerPanelBinding2 panel = activity.binding;
                if (panel != null) {
                    View emptyView = panel.secondImageView;
                    if (emptyView != null) {
                        emptyView.setVisibility(0);
                    }
                }
                break;
            // Handles mode 3, posted when the output folder is missing or not a directory, and any
            // other mode value.
            default:
                RecyclerPanelBinding2 fallbackPanel = activity.binding;
                if (fallbackPanel != null) {
                    View emptyView = fallbackPanel.secondImageView;
                    if (emptyView != null) {
                        emptyView.setVisibility(0);
                    }
                }
        }

    }
}
