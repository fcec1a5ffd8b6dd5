/*
 * Shows a list of tasks from AppContainer.instance.dbController, or an empty-state icon when there
 * are none. onCreateView inflates a data-binding layout, onViewCreated attaches a MediaAdapter2 to
 * its RecyclerView, and each onResume re-queries loadTasks() to choose which view is visible
 * before refreshing the adapter. The fragment shares state with the rest of the app through the
 * AppContainer.instance singleton. When the view or the fragment goes away, a teardown detaches
 * the shared TaskGate from FileDownloader, clears taskGate and the tasks SparseArray, and asks
 * FileDownloader to unbind its service if it is idle.
 */
package app.browser;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MediaAdapter2;
import app.container.AppContainer;
import app.databinding.ImageRecyclerBinding;
import app.reflect.KotlinIntrinsics;
import app.tasks.TaskGate;

import com.liulishuo.filedownloader.FileDownloader;

public final class HistoryFragment extends Fragment {
    /**
     * Stays null until onCreateView, and also if inflation yields null, so every later use checks
     * it first.
     */
    public ImageRecyclerBinding binding;


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The number is a layout resource id; passing false leaves attaching the root to the
        // fragment manager instead of viewGroup.
        ImageRecyclerBinding imageRecyclerBinding = (ImageRecyclerBinding) DataBindingUtil.inflate(layoutInflater, 2131558518, viewGroup, false);
        this.binding = imageRecyclerBinding;
        if (imageRecyclerBinding != null) {
            return imageRecyclerBinding.getRoot();
        }
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detach the shared listener and drop the cached entries
        AppContainer state = AppContainer.instance;
        // The same teardown also runs in onDestroyView, so when that has already happened this
        // pass finds taskGate null and the task map empty.
        FileDownloader.getImpl().removeServiceConnectListener((TaskGate) state.taskGate);
        state.taskGate = null;
        ((SparseArray) state.tasks).clear();
        FileDownloader.getImpl().unBindServiceIfIdle();
    }

    @Override
    public final void onDestroyView() {
        AppContainer state = AppContainer.instance;
        // Here the teardown runs before super.onDestroyView, whereas onDestroy calls super first.
        FileDownloader.getImpl().removeServiceConnectListener((TaskGate) state.taskGate);
        state.taskGate = null;
        ((SparseArray) state.tasks).clear();
        FileDownloader.getImpl().unBindServiceIfIdle();
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Show the list when there are entries, otherwise the empty view
        if (AppContainer.instance.dbController.loadTasks().size() == 0) {
            // The tasks are loaded again on every resume, so changes made while the fragment was
            // paused decide the visible view.
            ImageRecyclerBinding imageRecyclerBinding = this.binding;
            if (imageRecyclerBinding != null) {
                View view = imageRecyclerBinding.recyclerView;
                if (view != null) {
                    // 8 is View.GONE and 0 is View.VISIBLE; exactly one of the list and the icon
                    // is shown.
                    view.setVisibility(8);
                }
            }
            ImageRecyclerBinding imageRecyclerBinding2 = this.binding;
            if (imageRecyclerBinding2 != null) {
                View view2 = imageRecyclerBinding2.iconImage;
                if (view2 != null) {
                    view2.setVisibility(0);
                }
            }
        } else {
            ImageRecyclerBinding imageRecyclerBinding3 = this.binding;
            if (imageRecyclerBinding3 != null) {
                View view3 = imageRecyclerBinding3.recyclerView;
                if (view3 != null) {
                    view3.setVisibility(0);
                }
            }
            ImageRecyclerBinding imageRecyclerBinding4 = this.binding;
            if (imageRecyclerBinding4 != null) {
                View view4 = imageRecyclerBinding4.iconImage;
                if (view4 != null) {
                    view4.setVisibility(8);
                }
            }
        }
        // The refresh runs in both branches, so a list that changed while paused is rebound.
        ImageRecyclerBinding imageRecyclerBinding5 = this.binding;
        if (imageRecyclerBinding5 != null) {
            RecyclerView recyclerView = imageRecyclerBinding5.recyclerView;
            if (recyclerView != null) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        MediaAdapter2 mediaAdapter2 = new MediaAdapter2();
        // The adapter is given this fragment through its items field before it is attached.
        mediaAdapter2.items = this;
        ImageRecyclerBinding imageRecyclerBinding = this.binding;
        if (imageRecyclerBinding != null) {
            RecyclerView recyclerView = imageRecyclerBinding.recyclerView;
            if (recyclerView != null) {
                // If binding is null no adapter is set, so in onResume getAdapter() returns null
                // and the refresh is skipped.
                recyclerView.setAdapter(mediaAdapter2);
            }
        }
    }
}
