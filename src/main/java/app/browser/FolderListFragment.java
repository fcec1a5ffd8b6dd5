/*
 * Shows the folders found by a FolderScanTask in a list and reacts to item clicks and delete
 * requests. onViewCreated sets the root folder and starts the scan on a new thread. The task fills
 * the shared folders list and then updates the binding on the main thread, so folder and binding
 * must be set before the scan runs. Clicks open ActivityMyPhoto for a folder, and delete requests
 * go through a confirmation dialog whose OK button hands the position to ListItemActionListener.
 */
package app.browser;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.activity.ActivityMyPhoto;
import daldelin.videosaver.storysaver.model.CreationModel;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import app.click.DialogDismissListener;
import app.click.ListItemActionListener;
import app.databinding.RecyclerImageBinding;
import app.reflect.KotlinIntrinsics;

import listener.MyPhotosListener;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the non-empty sub-folders of DaldeLinLakeLight in the public Downloads directory. It
 * opens a folder on click and asks for confirmation before a delete.
 */
public final class FolderListFragment extends Fragment implements MyPhotosListener {
    /**
     * Filled with CreationModel entries by FolderScanTask; the positions passed to onItemClick and
     * onItemDelete index into it.
     */
    public final ArrayList folders;
    public File folder;
    /**
     * Null until onCreateView runs; FolderScanTask checks it for null before each use.
     */
    public RecyclerImageBinding binding;

    public FolderListFragment() {
        super();
        this.folders  = new ArrayList();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container, @Nullable Bundle bundle) {
        KotlinIntrinsics.checkParameterNotNull(inflater,"inflater");
        this.binding = (RecyclerImageBinding) androidx.databinding.m.d(inflater, 2131558511, container, false, null);
        RecyclerImageBinding binding = this.binding;
        // Returns the inflated root, or null when inflation produced no binding.
        return binding != null ? binding.I : null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        KotlinIntrinsics.checkParameterNotNull(view,"view");
        // Root that is scanned for sub-folders, under the public Downloads directory; the task
        // creates it if it is missing.
        this.folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "DaldeLinLakeLight");
        // Type 0 selects the background scan branch of FolderScanTask, which posts its UI update
        // back to the main thread.
        Thread thread = new Thread(new FolderScanTask(this,0));
        thread.start();;
    }


    @Override
    public void onItemClick(int i) {
        Intent intent = new Intent(this.requireContext(), ActivityMyPhoto.class);
        // The folder name, not its path, is passed under the "Name" extra.
        intent.putExtra("Name", ((CreationModel) this.folders.get(i)).getFolderName());
        this.startActivity(intent);
    }

    @Override
    public void onShare(int i) {
    }

    @Override
    public void onItemDelete(int i) {
       Dialog dialog = new Dialog(this.requireContext(), 2132017455);
        dialog.setContentView((int) R.layout.popup_delete);
        Window window = dialog.getWindow();
        if (window != null) {
            // Width is 90% of the screen, so 1080 px gives 972 px; -2 is WRAP_CONTENT for the
            // height.
            window.setLayout((int) (((double) this.getResources().getDisplayMetrics().widthPixels) * 0.9d), -2);
        }
        dialog.setCanceledOnTouchOutside(false);
        // With cancelling and outside touches disabled, only the two buttons can close the dialog.
        dialog.setCancelable(false);
        AppCompatTextView appCompatTextView = (AppCompatTextView) dialog.findViewById(R.id.yes_btn_ok);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) dialog.findViewById(R.id.popup_description);
        Integer valueOf = Integer.valueOf(R.string.are_you_sure);
        appCompatTextView.setText(getString( valueOf.intValue()));
        appCompatTextView2.setText(getString( R.string.are_you_sure_delete_these_videos));
       dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogDismissListener(dialog,10));
        // The position and the dialog go to the listener so it can act on that item and close the
        // dialog.
        dialog.findViewById(R.id.btn_ok).setOnClickListener(new ListItemActionListener(this,i,dialog,5));
        // Skipped while the host activity is finishing, so no dialog is attached to a closing
        // window.
        if (!this.requireActivity().isFinishing()) {
            dialog.show();
        }
    }
}
