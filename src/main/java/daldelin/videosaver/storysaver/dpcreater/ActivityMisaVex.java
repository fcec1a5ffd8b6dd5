/*
 * Editor that places the user's photo inside a masked square and exports the result. onCreate
 * sizes the square to the screen width minus a margin. It loads the photo from the link extra with
 * Glide and fills the list with the images of the category whose id matches the dpId extra. It
 * also wires the toolbar buttons, a touch listener on the overlay and a back callback. A
 * visual-media picker registered at construction lets the user pick another picture.
 * captureAndSaveDp shows a non-cancellable loading dialog, draws the square into a bitmap and
 * hands it to a task on a background thread; onDestroy dismisses that dialog if it is still
 * showing.
 */
package daldelin.videosaver.storysaver.dpcreater;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedDispatcher;

import app.adapter.MultiViewAdapter;
import app.adapter.TaskRunnable;

import daldelin.videosaver.storysaver.dpcreater.view.MaskableFrameLayout;
import daldelin.videosaver.storysaver.model.DpCreatorCategory;
import daldelin.videosaver.storysaver.model.DpCreatorImage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.F;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.textfield.InsetsAndPreviewTabsListener;

import androidx.activity.result.contract.ActivityResultContracts;

import app.databinding.VideoPlayerBinding;

import app.misavex.DismissDialogListener;
import app.misavex.DpImageCallback;
import app.misavex.EditorToolbarClickListener;
import misavex.DpImageListener;
import app.misavex.SettingsOpenListener;

import helpers.ImageFilters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.bumptech.glide.request.RequestOptions;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

import app.dp.DpTemplateState;

import touch.ImageTouchListener;

import androidx.core.view.ViewCompat;

public final class ActivityMisaVex extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;
    public VideoPlayerBinding binding;
    /**
     * Null until onCreate creates it. Its items are then replaced by the matching category's
     * images, and its selection callback is set.
     */
    public MultiViewAdapter dpAdapter;
    public final ImageFilters dpCreatorHelper = new ImageFilters(10);
    public String linkUrl;
    public String dpId;
    /**
     * Side length in pixels of the square area, set in onCreate from the display width minus a
     * dimension margin.
     */
    public int frameSize;
    public int backgroundColor;
    public Dialog loadingDialog;
    public boolean isPermissionGranted;
    /**
     * Registered in the constructor because activity result launchers must be registered before
     * the activity reaches STARTED.
     */
    public final ActivityResultLauncher permissionLauncher;

    public ActivityMisaVex() {
        ActivityResultContracts.PickVisualMedia contract = new ActivityResultContracts.PickVisualMedia();
        // Uses the system visual-media picker, and DpImageCallback receives the chosen item.
        permissionLauncher = this.registerForActivityResult(contract, new DpImageCallback(this, REQUEST_CODE));
    }

    public static final void captureAndSaveDp(ActivityMisaVex editor) {
        Dialog dialog = new Dialog(editor, 2132017455);
        dialog.setContentView(2131558491);
        editor.loadingDialog = dialog;
        Dialog loading = editor.loadingDialog;
        Window window;
        if (loading != null && (window = loading.getWindow()) != null) {
            // The dialog takes 85% of the screen width and wraps its content height. For example,
            // a 1080 px wide screen gives (int)(1080 × 0.85) = 918.
            window.setLayout((int)((double)editor.getResources().getDisplayMetrics().widthPixels * 0.85), -2);
        }

        loading = editor.loadingDialog;
        if (loading != null) {
            loading.setCancelable(false);
        }

        loading = editor.loadingDialog;
        if (loading != null) {
            loading.setCanceledOnTouchOutside(false);
        }

        // The dialog is not shown once the activity is finishing, so no window is attached to an
        // activity that is going away.
        if (!editor.isFinishing()) {
            loading = editor.loadingDialog;
            if (loading != null) {
                loading.show();
            }
        }

        Integer width = null;
        View widthSource = editor.binding.headerRow;
        if (widthSource != null) {
            width = widthSource.getWidth();
        }

        // Throws if the square view is absent, before any bitmap is made. A width or height of 0,
        // as when the view is not yet laid out, would make createBitmap throw.
        Intrinsics.checkNotNull(width);
        int width2 = width;
        View heightSource = editor.binding.headerRow;
        Integer height = null;
        if (heightSource != null) {
            height = heightSource.getHeight();
        }

        Intrinsics.checkNotNull(height);
        int height2 = height;
        Bitmap bitmap = Bitmap.createBitmap(width2, height2, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmap);
        View drawSource = editor.binding.headerRow;
        if (drawSource != null) {
            // Renders the square view and its children onto the bitmap as they are currently laid
            // out.
            drawSource.draw(canvas);
        }

        TaskRunnable saveTask = new TaskRunnable(bitmap, 13, editor);
        // Each save gets a fresh single-thread executor. shutdown lets the queued task finish and
        // then releases the thread.
        ExecutorService saveExecutor = Executors.newSingleThreadExecutor();
        saveExecutor.execute(saveTask);
        saveExecutor.shutdown();
    }

    public static final void showPermissionDialog(ActivityMisaVex editor) {
        AlertDialog.Builder builder = new AlertDialog.Builder(editor);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        // The positive button is handled by SettingsOpenListener with this editor. The negative
        // one gets only DismissDialogListener.
        DialogInterface.OnClickListener listener = new SettingsOpenListener(0, editor);
        builder.setPositiveButton((CharSequence)"GOTO SETTINGS", listener);
        listener = new DismissDialogListener(0);
        builder.setNegativeButton((CharSequence)"Cancel", listener);
        builder.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), 2131558432, (ViewGroup)null, false);
        setContentView(binding != null ? binding.getRoot() : null);
        ConstraintLayout mainLayout = binding.rootLayout;
        Intrinsics.checkNotNull(mainLayout);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, new InsetsAndPreviewTabsListener(11));
        dpId = getIntent().getStringExtra("dpId");
        DisplayMetrics metrics;
        int margin;
        int width;
        // On API 30 and later, metrics come from a context for the default display (id 0). Older
        // versions read them from the window manager's default display. Both branches compute the
        // same value; for example, a width of 1080 and a margin of 48 give a frameSize of 1032.
        if (Build.VERSION.SDK_INT >= 30) {
            DisplayManager displayManager = (DisplayManager)getSystemService("display");
            Display display = displayManager.getDisplay(0);
            Intrinsics.checkNotNull(display);
            Context displayContext = this.createDisplayContext(display);
            metrics = displayContext.getResources().getDisplayMetrics();
            width = metrics.widthPixels;
            margin = (int)getResources().getDimension(2131165305);
            frameSize = width - margin;
        } else {
            metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            width = metrics.widthPixels;
            margin = (int)getResources().getDimension(2131165305);
            frameSize = width - margin;
        }

        // Height and width are both set to frameSize so the area is square. The requestLayout call
        // below makes the new size take effect.
        View squareFrame = binding.headerRow;
        if (squareFrame != null) {
            ViewGroup.LayoutParams heightParams = squareFrame.getLayoutParams();
            if (heightParams != null) {
                heightParams.height = frameSize;
            }
        }

        squareFrame = binding.headerRow;
        if (squareFrame != null) {
            ViewGroup.LayoutParams widthParams = squareFrame.getLayoutParams();
            if (widthParams != null) {
                widthParams.width = frameSize;
            }
        }

        RelativeLayout frameToLayout = binding.headerRow;
        if (frameToLayout != null) {
            frameToLayout.requestLayout();
        }

        Intent receivedIntent = getIntent();
        linkUrl = receivedIntent != null ? receivedIntent.getStringExtra("link") : null;
        RequestManager glide = Glide.with(this);
        RequestOptions options = new RequestOptions();
        // Sets blank default options on this request manager, so the request below starts from
        // plain defaults.
        synchronized(glide) {
            glide.setDefaultRequestOptions(options);
        }

        // DpImageListener is notified of the outcome of this load.
        RequestBuilder requestBuilder = glide.load(linkUrl).listener(new DpImageListener(this, 0));
        AppCompatImageView userImage = binding.iconSixth;
        Intrinsics.checkNotNull(userImage);
        requestBuilder.into(userImage);
        MaskableFrameLayout maskLayout = binding.maskedFrame;
        if (maskLayout != null) {
            maskLayout.setMask(null);
        }

        maskLayout = binding.maskedFrame;
        if (maskLayout != null) {
            maskLayout.setMask(2131231172);
        }

        MultiViewAdapter newAdapter = new MultiViewAdapter();
        dpAdapter = newAdapter;
        RecyclerView frameList = binding.primaryList;
        if (frameList != null) {
            frameList.setAdapter(newAdapter);
        }

        DpCreatorCategory category = null;
        // Linear search over the shared template categories for the first whose id equals dpId.
        // Intrinsics.areEqual treats two nulls as equal. If nothing matches, the adapter is left
        // as created.
        for (DpCreatorCategory candidate : (List<DpCreatorCategory>) DpTemplateState.categories) {
            boolean dpIdEqualsCategoryId = Intrinsics.areEqual(candidate.getId(), dpId);
            if (dpIdEqualsCategoryId) {
                category = candidate;
                break;
            }
        }

        if (category != null) {
            MultiViewAdapter dpAdapter = this.dpAdapter;
            if (dpAdapter != null) {
                List<DpCreatorImage> images = category.getImages();
                Intrinsics.checkNotNullParameter(images, "list");
                // The adapter's own items list is changed in place and then fully refreshed with
                // notifyDataSetChanged.
                ArrayList items = (ArrayList) dpAdapter.items;
                items.clear();
                items.addAll(images);
                dpAdapter.notifyDataSetChanged();
            }
        }

        MultiViewAdapter dpAdapter = this.dpAdapter;
        if (dpAdapter != null) {
            // Selecting a list item is reported to DpImageCallback together with this editor.
            dpAdapter.selected = new DpImageCallback(this, 3);
        }
        backgroundColor = getResources().getColor(2131099798, this.getTheme());
        View touchOverlay = binding.thumbnailIcon;
        if (touchOverlay != null) {
            touchOverlay.setOnTouchListener(new ImageTouchListener());
        }
        View backButton = binding.iconSecondary;
        if (backButton != null) {
            // Every toolbar button gets the same listener class with a distinct index, so the
            // index is the only thing that tells the listener which action to run.
            backButton.setOnClickListener(new EditorToolbarClickListener(this, 0));
        }
        View saveButton = binding.iconPrimary;
        if (saveButton != null) {
            saveButton.setOnClickListener(new EditorToolbarClickListener(this, 1));
        }
        View changePhotoButton = binding.iconEighth;
        if (changePhotoButton != null) {
            changePhotoButton.setOnClickListener(new EditorToolbarClickListener(this, 2));
        }
        View rotateButton = binding.panelOne;
        if (rotateButton != null) {
            rotateButton.setOnClickListener(new EditorToolbarClickListener(this, 3));
        }
        View flipButton = binding.panelThree;
        if (flipButton != null) {
            flipButton.setOnClickListener(new EditorToolbarClickListener(this, 4));
        }
        View zoomInButton = binding.panelTwo;
        if (zoomInButton != null) {
            zoomInButton.setOnClickListener(new EditorToolbarClickListener(this, 5));
        }
        View zoomOutButton = binding.panelFour;
        if (zoomOutButton != null) {
            zoomOutButton.setOnClickListener(new EditorToolbarClickListener(this, 6));
        }
        View shareButton = binding.countText;
        if (shareButton != null) {
            shareButton.setOnClickListener(new EditorToolbarClickListener(this, 7));
        }
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        F backCallback = new F(16, this);
        // Registered with this activity as owner, so the callback is removed automatically when
        // the activity is destroyed.
        dispatcher.addCallback(this, backCallback);
    }

    @Override
    public final void onDestroy() {
        // Dismisses a loading dialog that is still showing before the activity's window goes away.
        Dialog dialog = loadingDialog;
        if (dialog != null) {
            boolean showing = false;
            if (dialog != null && dialog.isShowing()) {
                showing = true;
            }

            if (showing) {
                dialog = loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }

        super.onDestroy();
    }
}
