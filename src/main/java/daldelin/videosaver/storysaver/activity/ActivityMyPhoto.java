/*
 * Lists the media files of one folder and answers the MyPhotosListener callbacks for item click,
 * share and delete. onCreate sets the header from the "Name" extra, wires the close button, and
 * starts PhotoLoaderTask on a background single-thread executor. Each callback takes an index into
 * mediaPaths and returns at once when that list is empty. A click opens ActivityImageViewPager
 * with the whole list and the position. Share sends the file through a FileProvider URI. Delete
 * shows a dialog whose yes button gets the index.
 */
package daldelin.videosaver.storysaver.activity;

import app.ui.menu.ActionClickListener;

import insets.InsetsListener;

import app.reflect.KotlinIntrinsics;

import daldelin.videosaver.storysaver.R;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.F;

import app.click.PhotoLoaderTask;
import app.click.ListItemActionListener;
import app.click.DialogDismissListener;

import app.adapter.MediaAdapter;

import app.databinding.RecyclerPanelBinding;

import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import listener.MyPhotosListener;

public final class ActivityMyPhoto extends AppCompatActivity implements MyPhotosListener {
    public RecyclerPanelBinding binding;
    public MediaAdapter mediaAdapter;
    /**
     * Folder title from the "Name" extra, or "" when that extra is missing.
     */
    public String folderName = "";


    public static final int defaultValue;
    /**
     * The paths that all three callbacks index into.
     */
    public final ArrayList mediaPaths = new ArrayList();


    public final F backPressedCallback = new F(11, this);

    static {
        defaultValue = 0;
    }


    @Override
    public final void onShare(final int i) {
        try {
            if (!this.mediaPaths.isEmpty()) {
                // The provider authority is the package name plus ".provider", so the file has to
                // lie within that provider's configured paths. Any failure here, such as an index
                // outside the list, is caught by the handler below and printed.
                Uri uriForFile = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File((String) this.mediaPaths.get(i)));
                Intent intent = new Intent("android.intent.action.SEND");
                Object obj = this.mediaPaths.get(i);
                KotlinIntrinsics.checkNotNullExpressionValue(obj, "get(...)");
                intent.setType(StringsKt.endsWith((CharSequence) obj, ".mp4", false) ? "video/*" : "image/*");
                intent.putExtra("android.intent.extra.STREAM", uriForFile);
                // The send intent is wrapped in a chooser, so the user picks the target app each
                // time.
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onItemClick(final int i) {
        if (this.mediaPaths.isEmpty()) {
            return;
        }
        Intent intent = new Intent(this, ActivityImageViewPager.class);
        // The keys "arraylist" and "pos" match what ActivityImageViewPager reads, and the whole
        // list is sent so the viewer can swipe past the clicked item.
        intent.putExtra("arraylist", this.mediaPaths);
        intent.putExtra("pos", i);
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The same translucent color is given to SystemBarStyle.auto for both its light and dark
        // scrim.
        int parseColor = Color.parseColor("#80F7F7F7");
        int parseColor1 = Color.parseColor("#80F7F7F7");
        EdgeToEdge.enable(this, SystemBarStyle.auto(parseColor, parseColor1));
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int i = RecyclerPanelBinding.BINDING_VERSION;
        RecyclerPanelBinding recyclerPanelBinding = (RecyclerPanelBinding) DataBindingUtil.inflate(layoutInflater, 2131558441, null, false);
        this.binding = recyclerPanelBinding;
        setContentView(recyclerPanelBinding != null ? recyclerPanelBinding.I : null);
        RecyclerPanelBinding recyclerPanelBinding2 = this.binding;

        LinearLayout linearLayout = recyclerPanelBinding2 != null ? recyclerPanelBinding2.rootLayout : null;

        KotlinIntrinsics.checkNotNull(linearLayout);

        InsetsListener idCallback = new InsetsListener(21);

        ViewCompat.setOnApplyWindowInsetsListener(linearLayout, idCallback);
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        String stringExtra = getIntent().getStringExtra("Name");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.folderName = stringExtra;

        RecyclerPanelBinding recyclerPanelBinding3 = this.binding;
        if (recyclerPanelBinding3 != null) {


            TextView textView = recyclerPanelBinding3.cropText;
            if (textView != null) {
                textView.setText(stringExtra);
            }
        }
        RecyclerPanelBinding recyclerPanelBinding4 = this.binding;
        if (recyclerPanelBinding4 != null) {

            View view = recyclerPanelBinding4.closeImage;
            if (view != null) {
                view.setOnClickListener(new ActionClickListener(8, this));
            }
        }

        try {
            // A new single-thread executor runs PhotoLoaderTask off the main thread. Calling
            // shutdown right after execute lets the queued task finish while refusing new work, so
            // the thread ends once the task does.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new PhotoLoaderTask(this, 0));
            executor.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onItemDelete(final int i) {
        if (this.mediaPaths.isEmpty()) {
            return;
        }
        Dialog dialog = new Dialog(this, 2132017455);
        dialog.setContentView(2131558487);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();

            // The dialog is 90% of the screen width, so a 1080 px wide screen gives 972 px.
            attributes.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9d);
            window.setAttributes(attributes);
        }
        // Neither touches outside the dialog nor the back key close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        ((AppCompatTextView) dialog.findViewById(R.id.tv_title)).setText(getString(2131951768));

        ((AppCompatTextView) dialog.findViewById(R.id.textDeletedConfirm)).setText(getString(2131951732));

        dialog.findViewById(R.id.textDialogCross).setOnClickListener(new DialogDismissListener(dialog, 5));

        // The yes button's listener is built with this activity, the item index and the dialog.
        dialog.findViewById(R.id.textDialogYes).setOnClickListener(new ListItemActionListener(this, i, dialog, 1));
        // The dialog is not shown when the activity is already finishing, since its window may be
        // going away.
        if (isFinishing()) {
            return;
        }
        dialog.show();
    }
}
