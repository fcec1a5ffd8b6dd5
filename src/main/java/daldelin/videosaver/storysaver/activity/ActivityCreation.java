/*
 * Screen listing saved creations. onCreate inflates the panel, attaches insets, runs a load task
 * on a one-off executor, registers back handling and sets a click on the first image view. As
 * MyPhotosListener it opens ActivityMyPhoto for a tapped item, shows a confirmation dialog for a
 * delete, and does nothing on share. The creations list is shared between the load task and these
 * callbacks through the activity.
 */
package daldelin.videosaver.storysaver.activity;

import app.click.CreationLoadTask;
import app.click.DialogDismissListener;
import app.click.ListItemActionListener;
import app.databinding.RecyclerPanelBinding2;
import app.reflect.KotlinIntrinsics;
import app.ui.menu.ActionClickListener;

import insets.InsetsListener;

import daldelin.videosaver.storysaver.model.CreationModel;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.m;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import listener.MyPhotosListener;

public final class ActivityCreation extends AppCompatActivity implements MyPhotosListener {
    public static final int DEFAULT_VALUE;
    public RecyclerPanelBinding2 binding;
    public File outputDirectory;
    /**
     * Indexed by the positions the listener callbacks receive; each element is read as a
     * CreationModel.
     */
    public final ArrayList creations = new ArrayList<>();

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onShare(int position) {
    }

    @Override
    public final void onItemClick(int position) {
        Intent intent = new Intent(this, ActivityMyPhoto.class);
        // Only the folder name travels, under the "Name" extra. A position outside the list throws
        // IndexOutOfBoundsException.
        intent.putExtra("Name", ((CreationModel) creations.get(position)).getFolderName());
        startActivity(intent);
    }

    @Override
    public final void onItemDelete(int position) {
        Dialog dialog = new Dialog(this, 2132017455);
        dialog.setContentView(2131558487);
        Window window = dialog.getWindow();
        if (window != null) {
            // Width is 90% of the screen width, truncated: 1080 px gives 972 px. -2 is
            // WRAP_CONTENT for the height.
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.9), -2);
        }
        // With both flags off, neither an outside tap nor the back key closes the dialog, so only
        // its buttons can.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        View findViewById = dialog.findViewById(2131362898);
        ((AppCompatTextView) findViewById).setText(getString(2131951682));
        View findViewById2 = dialog.findViewById(2131362855);
        ((AppCompatTextView) findViewById2).setText(getString(2131951694));
        dialog.findViewById(2131362859).setOnClickListener(new DialogDismissListener(dialog, 1));
        // The confirm button hands the position and the dialog to ListItemActionListener, which
        // acts on the chosen entry.
        dialog.findViewById(2131362908).setOnClickListener(new ListItemActionListener(this, position, dialog, 0));
        // Showing a dialog on a finishing activity can raise a window error, so it is skipped
        // then.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        ConstraintLayout layout = null;
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int id = RecyclerPanelBinding2.defaultId;
        RecyclerPanelBinding2 inflated = (RecyclerPanelBinding2) m.d(layoutInflater, 2131558430, null, false, null);
        this.binding = inflated;
        setContentView(inflated != null ? inflated.I : null);
        RecyclerPanelBinding2 current = this.binding;
        if (current != null) {
            layout = current.container;
        }
        // Throws if the binding or its container is missing, before any listener is attached.
        KotlinIntrinsics.checkNotNull(layout);
        InsetsListener insets = new InsetsListener(10);
        ViewCompat.setOnApplyWindowInsetsListener(layout, insets);
        // A new single-thread executor per onCreate runs the load; shutdown lets that task finish,
        // then frees the thread.
        ExecutorService loader = Executors.newSingleThreadExecutor();
        loader.execute(new CreationLoadTask(this, 0));
        loader.shutdown();
        getOnBackPressedDispatcher().addCallback(this, new androidx.fragment.app.F(2, this));
        RecyclerPanelBinding2 second = this.binding;
        // The click handler is attached only when both the binding and the view exist.
        if (second != null) {
            View view = second.firstImageView;
            if (view != null) {
                view.setOnClickListener(new ActionClickListener(5, this));
            }
        }
    }
}
