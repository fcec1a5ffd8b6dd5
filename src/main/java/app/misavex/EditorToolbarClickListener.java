/*
 * Dispatches the editor screen's clicks by kind, all against one ActivityMisaVex. Every kind first
 * raises the shared FormatUtils.pendingCount. Kind 1 opens the image picker and clears the
 * editor's isPermissionGranted flag, which ImageLoadRunnable sets again once a picked image is
 * processed; kinds 2, 4 and the default refuse with a toast while that flag is false. Kinds 3 to 6
 * restyle the same four icons and four texts and choose which of three panels is visible.
 */
package app.misavex;

import daldelin.videosaver.storysaver.dpcreater.ActivityMisaVex;

import android.os.Build;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiViewAdapter;
import app.appopen.FormatUtils;
import app.click.ActionHandler;
import app.color.ContextColors;
import app.databinding.VideoPlayerBinding;
import app.dialog.ConfirmDialog;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.karumi.dexter.Dexter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds no mutable state; the same kind always runs the same branch, and only the editor's fields
 * change between clicks.
 */
public final class EditorToolbarClickListener implements View.OnClickListener {

    /**
     * 0 goes back, 1 picks an image, 2 checks permissions, 3 to 6 switch panels, anything else
     * saves a frame preview.
     */
    public final int kind;
    /**
     * The activity whose binding, flags, launchers and dialogs every branch reads and writes.
     */
    public final ActivityMisaVex editor;

    /**
     * Nothing is validated, so any int is accepted and unknown values fall to the default branch.
     */
    public EditorToolbarClickListener(ActivityMisaVex activityMisaVex, int kind) {
        this.kind = kind;
        this.editor = activityMisaVex;
    }

    @Override
    public final void onClick(View view) {
        ActivityMisaVex activityMisaVex = this.editor;
        // Every branch returns inside its own case, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                int i = ActivityMisaVex.REQUEST_CODE;
                // pendingCount is a static counter reached through the class, so it rises on every
                // click across all editor instances.
                FormatUtils.pendingCount++;
                // Going through the back-press dispatcher lets any callbacks registered with it
                // run first, just as for a system back press.
                activityMisaVex.getOnBackPressedDispatcher().onBackPressed();
                return;
            // Kind 1 needs neither an image nor permissions; it is the path that can lead to the
            // flag becoming true again.
            case 1:
                int i2 = ActivityMisaVex.REQUEST_CODE;
                FormatUtils.pendingCount++;
                // Cleared before launching; ImageLoadRunnable kind 0 sets it true when a picked
                // image is processed, and until then kinds 2, 4 and the default refuse.
                activityMisaVex.isPermissionGranted = false;
                ActivityResultContracts.PickVisualMedia.ImageOnly defaultFilter = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                // The request is built anew on each click and sets only the media type; no other
                // picker options are given.
                PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(defaultFilter).build();
                // The request carries ImageOnly.INSTANCE as its media type.
                activityMisaVex.permissionLauncher.launch(request);
                return;
            // Kind 2 needs a picked image first; only then are runtime permissions requested, with
            // the permission pair chosen by SDK level.
            case 2:
                int i3 = ActivityMisaVex.REQUEST_CODE;
                // The counter is raised before the gate, so a click still counts when it is
                // refused with a toast.
                FormatUtils.pendingCount++;
                // The same string resource is shown by kind 4 and the default when their gate
                // refuses.
                if (!activityMisaVex.isPermissionGranted) {
                    Toast.makeText(activityMisaVex, 2131952080, 0).show();
                    // Returns with no permission request, so the Dexter listeners below never run
                    // for this click.
                    return;
                }
                int i4 = Build.VERSION.SDK_INT;
                // Android 13 and later use the media permissions instead of storage
                if (i4 >= 33) {
                    // Dexter checks both permissions together and reports on the calling thread;
                    // PermissionCallback kind 0 receives the result and DpImageCallback kind 1 any
                    // request error.
                    Dexter.withContext(activityMisaVex).withPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}).withListener(new PermissionCallback(activityMisaVex, 0)).withErrorListener(new DpImageCallback(activityMisaVex, 1)).onSameThread().check();
                    return;
                } else {
                    // Below API 33 the read and write storage pair is requested instead, with
                    // listener kinds 1 and 2 in place of 0 and 1.
                    Dexter.withContext(activityMisaVex).withPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}).withListener(new PermissionCallback(activityMisaVex, 1)).withErrorListener(new DpImageCallback(activityMisaVex, 2)).onSameThread().check();
                    return;
                }
            // Kinds 3 to 6 share one pattern: each sets iconThird, iconFifth, iconFourth and
            // iconSeventh and recolours titleText, elapsedText, durationText and sizeText, and in
            // each kind exactly one icon and one text take a value no other kind gives them. Kind
            // 3 marks iconThird and titleText and shows primaryList only.
            case 3:
                int i5 = ActivityMisaVex.REQUEST_CODE;
                FormatUtils.pendingCount++;
                // Each view is reached through activityMisaVex.binding on every access, and each
                // call is skipped when the binding or that view is null, so a missing binding
                // leaves the screen unchanged rather than failing.
                VideoPlayerBinding videoPlayerBinding = activityMisaVex.binding;
                AppCompatImageView appCompatImageView = videoPlayerBinding != null ? videoPlayerBinding.iconThird : null;
                if (appCompatImageView != null) {
                    appCompatImageView.setImageResource(2131231091);
                }
                VideoPlayerBinding videoPlayerBinding2 = activityMisaVex.binding;
                AppCompatImageView appCompatImageView2 = videoPlayerBinding2 != null ? videoPlayerBinding2.iconFifth : null;
                if (appCompatImageView2 != null) {
                    appCompatImageView2.setImageResource(2131231096);
                }
                VideoPlayerBinding videoPlayerBinding3 = activityMisaVex.binding;
                AppCompatImageView appCompatImageView3 = videoPlayerBinding3 != null ? videoPlayerBinding3.iconFourth : null;
                if (appCompatImageView3 != null) {
                    appCompatImageView3.setImageResource(2131231094);
                }
                VideoPlayerBinding videoPlayerBinding4 = activityMisaVex.binding;
                AppCompatImageView appCompatImageView4 = videoPlayerBinding4 != null ? videoPlayerBinding4.iconSeventh : null;
                if (appCompatImageView4 != null) {
                    appCompatImageView4.setImageResource(2131231098);
                }
                VideoPlayerBinding videoPlayerBinding5 = activityMisaVex.binding;
                TextView textView = videoPlayerBinding5 != null ? videoPlayerBinding5.titleText : null;
                if (textView != null) {
                    // titleText alone gets the colour that kinds 4, 5 and 6 give to elapsedText,
                    // durationText and sizeText respectively.
                    textView.setTextColor(ContextColors.getColor(activityMisaVex, 2131099677));
                }
                VideoPlayerBinding videoPlayerBinding6 = activityMisaVex.binding;
                TextView textView2 = videoPlayerBinding6 != null ? videoPlayerBinding6.elapsedText : null;
                if (textView2 != null) {
                    textView2.setTextColor(ContextColors.getColor(activityMisaVex, 2131099682));
                }
                VideoPlayerBinding videoPlayerBinding7 = activityMisaVex.binding;
                TextView textView3 = videoPlayerBinding7 != null ? videoPlayerBinding7.durationText : null;
                if (textView3 != null) {
                    textView3.setTextColor(ContextColors.getColor(activityMisaVex, 2131099682));
                }
                VideoPlayerBinding videoPlayerBinding8 = activityMisaVex.binding;
                TextView textView4 = videoPlayerBinding8 != null ? videoPlayerBinding8.sizeText : null;
                if (textView4 != null) {
                    textView4.setTextColor(ContextColors.getColor(activityMisaVex, 2131099682));
                }
                VideoPlayerBinding videoPlayerBinding9 = activityMisaVex.binding;
                // Of the three panels, primaryList, secondaryList and footerRow, each of kinds 3
                // to 6 shows one and hides the other two.
                View view2 = videoPlayerBinding9 != null ? videoPlayerBinding9.primaryList : null;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                }
                VideoPlayerBinding videoPlayerBinding10 = activityMisaVex.binding;
                View view3 = videoPlayerBinding10 != null ? videoPlayerBinding10.secondaryList : null;
                if (view3 != null) {
                    view3.setVisibility(View.GONE);
                }
                VideoPlayerBinding videoPlayerBinding11 = activityMisaVex.binding;
                // footerRow is hidden here and by kinds 4 and 5; only kind 6 shows it.
                View view4 = videoPlayerBinding11 != null ? videoPlayerBinding11.footerRow : null;
                if (view4 != null) {
                    view4.setVisibility(View.GONE);
                    return;
                }
                return;
            case 4:
                int i6 = ActivityMisaVex.REQUEST_CODE;
                FormatUtils.pendingCount++;
                // Unlike kind 3, this gate runs before any restyle, so a refused click leaves the
                // current panel and icons as they were.
                if (!activityMisaVex.isPermissionGranted) {
                    Toast.makeText(activityMisaVex, 2131952080, 0).show();
                    return;
                }
                // Kind 4 marks iconFifth and elapsedText and shows secondaryList only.
                VideoPlayerBinding videoPlayerBinding12 = activityMisaVex.binding;
                AppCompatImageView appCompatImageView5 = videoPlayerBinding12 != null ? videoPlayerBinding12.iconThird : null;
                if (appCompatImageView5 != null) {
                    appCompatImageView5.setImageResource(2131231092);
                }
                VideoPlayerBinding videoPlayerBinding13 = activityMisaVex.binding;
                AppCompatImageView appCompatImageView6 = videoPlayerBinding13 != null ? videoPlayerBinding13.iconFifth : null;
                if (appCompatImageView6 != null) {
                    appCompatImageView6.setImageResource(2131231095);
                }
                VideoPlayerBinding videoPlayerBinding14 = activityMisaVex.binding;
                AppCompatImageView appCompatImageView7 = videoPlayerBinding14 != null ? videoPlayerBinding14.iconFourth : null;
                if (appCompatImageView7 != null) {
                    appCompatImageView7.setImageResource(2131231094);
                }
                VideoPlayerBinding videoPlayerBinding15 = activityMisaVex.binding;
                AppCompatImageView appCompatImageView8 = videoPlayerBinding15 != null ? videoPlayerBinding15.iconSeventh : null;
                if (appCompatImageView8 != null) {
                    appCompatImageView8.setImageResource(2131231098);
                }
                VideoPlayerBinding videoPlayerBinding16 = activityMisaVex.binding;
                TextView textView5 = videoPlayerBinding16 != null ? videoPlayerBinding16.titleText : null;
                if (textView5 != null) {
                    textView5.setTextColor(ContextColors.getColor(activityMisaVex, 2131099682));
                }
                VideoPlayerBinding videoPlayerBinding17 = activityMisaVex.binding;
                TextView textView6 = videoPlayerBinding17 != null ? videoPlayerBinding17.elapsedText : null;
                if (textView6 != null) {
                    textView6.setTextColor(ContextColors.getColor(activityMisaVex, 2131099677));
                }
                VideoPlayerBinding videoPlayerBinding18 = activityMisaVex.binding;
                TextView textView7 = videoPlayerBinding18 != null ? videoPlayerBinding18.durationText : null;
                if (textView7 != null) {
                    textView7.setTextColor(ContextColors.getColor(activityMisaVex, 2131099682));
                }
                VideoPlayerBinding videoPlayerBinding19 = activityMisaVex.binding;
                TextView textView8 = videoPlayerBinding19 != null ? videoPlayerBinding19.sizeText : null;
                if (textView8 != null) {
                    textView8.setTextColor(ContextColors.getColor(activityMisaVex, 2131099682));
                }
                VideoPlayerBinding videoPlayerBinding20 = activityMisaVex.binding;
                View view5 = videoPlayerBinding20 != null ? videoPlayerBinding20.secondaryList : null;
                if (view5 != null) {
                    view5.setVisibility(View.VISIBLE);
                }
                VideoPlayerBinding videoPlayerBinding21 = activityMisaVex.binding;
                View view6 = videoPlayerBinding21 != null ? videoPlayerBinding21.primaryList : null;
                if (view6 != null) {
                    view6.setVisibility(View.GONE);
                }
                VideoPlayerBinding videoPlayerBinding22 = activityMisaVex.binding;
                View view7 = videoPlayerBinding22 != null ? videoPlayerBinding22.footerRow : null;
                if (view7 != null) {
                    view7.setVisibility(View.GONE);
                }
                // A new MultiViewAdapter over twelve fixed labels is created on every click and
                // replaces whatever adapter secondaryList held.
                MultiViewAdapter multiViewAdapter = new MultiViewAdapter(activityMisaVex, new String[]{"Original", "Sarurize", "Mono", "Tone", "Natural", "Mellow", "Luv", "Soft", "Grey", "Sketchy", "Emerald", "Blurry"});
                VideoPlayerBinding videoPlayerBinding23 = activityMisaVex.binding;
                RecyclerView recyclerView = videoPlayerBinding23 != null ? videoPlayerBinding23.secondaryList : null;
                if (recyclerView != null) {
                    // Only attached when the binding has secondaryList; otherwise the adapter is
                    // dropped when the method returns.
                    recyclerView.setAdapter(multiViewAdapter);
                }
                // Called even when the adapter was never attached; with no observers registered
                // the notification reaches nothing.
                multiViewAdapter.notifyDataSetChanged();
                return;
            case 5:
                int i7 = ActivityMisaVex.REQUEST_CODE;
                FormatUtils.pendingCount++;
                // Kind 5 marks iconFourth and durationText, shows primaryList, then opens a
                // ConfirmDialog.
                VideoPlayerBinding videoPlayerBinding24 = activityMisaVex.binding;
                AppCompatImageView appCompatImageView9 = videoPlayerBinding24 != null ? videoPlayerBinding24.iconThird : null;
                if (appCompatImageView9 != null) {
                    appCompatImageView9.setImageResource(2131231092);
                }
                VideoPlayerBinding videoPlayerBinding25 = activityMisaVex.binding;
                AppCompatImageView appCompatImageView10 = videoPlayerBinding25 != null ? videoPlayerBinding25.iconFifth : null;
                if (appCompatImageView10 != null) {
                    appCompatImageView10.setImageResource(2131231096);
                }
                VideoPlayerBinding videoPlayerBinding26 = activityMisaVex.binding;
                AppCompatImageView appCompatImageView11 = videoPlayerBinding26 != null ? videoPlayerBinding26.iconFourth : null;
                if (appCompatImageView11 != null) {
                    appCompatImageView11.setImageResource(2131231093);
                }
                VideoPlayerBinding videoPlayerBinding27 = activityMisaVex.binding;
                AppCompatImageView appCompatImageView12 = videoPlayerBinding27 != null ? videoPlayerBinding27.iconSeventh : null;
                if (appCompatImageView12 != null) {
                    appCompatImageView12.setImageResource(2131231098);
                }
                VideoPlayerBinding videoPlayerBinding28 = activityMisaVex.binding;
                TextView textView9 = videoPlayerBinding28 != null ? videoPlayerBinding28.titleText : null;
                if (textView9 != null) {
                    textView9.setTextColor(ContextColors.getColor(activityMisaVex, 2131099682));
                }
                VideoPlayerBinding videoPlayerBinding29 = activityMisaVex.binding;
                TextView textView10 = videoPlayerBinding29 != null ? videoPlayerBinding29.elapsedText : null;
                if (textView10 != null) {
                    textView10.setTextColor(ContextColors.getColor(activityMisaVex, 2131099682));
                }
                VideoPlayerBinding videoPlayerBinding30 = activityMisaVex.binding;
                TextView textView11 = videoPlayerBinding30 != null ? videoPlayerBinding30.durationText : null;
                if (textView11 != null) {
                    textView11.setTextColor(ContextColors.getColor(activityMisaVex, 2131099677));
                }
                VideoPlayerBinding videoPlayerBinding31 = activityMisaVex.binding;
                TextView textView12 = videoPlayerBinding31 != null ? videoPlayerBinding31.sizeText : null;
                if (textView12 != null) {
                    textView12.setTextColor(ContextColors.getColor(activityMisaVex, 2131099682));
                }
                VideoPlayerBinding videoPlayerBinding32 = activityMisaVex.binding;
                // Hides secondaryList so the list built by kind 4 is no longer visible; its
                // adapter stays attached.
                View view8 = videoPlayerBinding32 != null ? videoPlayerBinding32.secondaryList : null;
                if (view8 != null) {
                    view8.setVisibility(View.GONE);
                }
                VideoPlayerBinding videoPlayerBinding33 = activityMisaVex.binding;
                View view9 = videoPlayerBinding33 != null ? videoPlayerBinding33.primaryList : null;
                if (view9 != null) {
                    view9.setVisibility(View.VISIBLE);
                }
                VideoPlayerBinding videoPlayerBinding34 = activityMisaVex.binding;
                View view10 = videoPlayerBinding34 != null ? videoPlayerBinding34.footerRow : null;
                if (view10 != null) {
                    view10.setVisibility(View.GONE);
                }
                // The dialog is built with the editor's current backgroundColor and an
                // ActionHandler of kind 19; the restyle above happens first, so the panel is
                // already switched while the dialog is open.
                new ConfirmDialog(activityMisaVex, activityMisaVex.backgroundColor, new ActionHandler(19, activityMisaVex)).dialog.show();
                return;
            case 6:
                int i8 = ActivityMisaVex.REQUEST_CODE;
                FormatUtils.pendingCount++;
                // Kind 6 marks iconSeventh and sizeText and shows footerRow only.
                VideoPlayerBinding videoPlayerBinding35 = activityMisaVex.binding;
                AppCompatImageView appCompatImageView13 = videoPlayerBinding35 != null ? videoPlayerBinding35.iconThird : null;
                if (appCompatImageView13 != null) {
                    appCompatImageView13.setImageResource(2131231092);
                }
                VideoPlayerBinding videoPlayerBinding36 = activityMisaVex.binding;
                AppCompatImageView appCompatImageView14 = videoPlayerBinding36 != null ? videoPlayerBinding36.iconFifth : null;
                if (appCompatImageView14 != null) {
                    appCompatImageView14.setImageResource(2131231096);
                }
                VideoPlayerBinding videoPlayerBinding37 = activityMisaVex.binding;
                AppCompatImageView appCompatImageView15 = videoPlayerBinding37 != null ? videoPlayerBinding37.iconFourth : null;
                if (appCompatImageView15 != null) {
                    appCompatImageView15.setImageResource(2131231094);
                }
                VideoPlayerBinding videoPlayerBinding38 = activityMisaVex.binding;
                AppCompatImageView appCompatImageView16 = videoPlayerBinding38 != null ? videoPlayerBinding38.iconSeventh : null;
                if (appCompatImageView16 != null) {
                    appCompatImageView16.setImageResource(2131231097);
                }
                VideoPlayerBinding videoPlayerBinding39 = activityMisaVex.binding;
                TextView textView13 = videoPlayerBinding39 != null ? videoPlayerBinding39.titleText : null;
                if (textView13 != null) {
                    textView13.setTextColor(ContextColors.getColor(activityMisaVex, 2131099682));
                }
                VideoPlayerBinding videoPlayerBinding40 = activityMisaVex.binding;
                TextView textView14 = videoPlayerBinding40 != null ? videoPlayerBinding40.elapsedText : null;
                if (textView14 != null) {
                    textView14.setTextColor(ContextColors.getColor(activityMisaVex, 2131099682));
                }
                VideoPlayerBinding videoPlayerBinding41 = activityMisaVex.binding;
                TextView textView15 = videoPlayerBinding41 != null ? videoPlayerBinding41.durationText : null;
                if (textView15 != null) {
                    textView15.setTextColor(ContextColors.getColor(activityMisaVex, 2131099682));
                }
                VideoPlayerBinding videoPlayerBinding42 = activityMisaVex.binding;
                TextView textView16 = videoPlayerBinding42 != null ? videoPlayerBinding42.sizeText : null;
                if (textView16 != null) {
                    textView16.setTextColor(ContextColors.getColor(activityMisaVex, 2131099677));
                }
                VideoPlayerBinding videoPlayerBinding43 = activityMisaVex.binding;
                View view11 = videoPlayerBinding43 != null ? videoPlayerBinding43.footerRow : null;
                if (view11 != null) {
                    view11.setVisibility(View.VISIBLE);
                }
                VideoPlayerBinding videoPlayerBinding44 = activityMisaVex.binding;
                View view12 = videoPlayerBinding44 != null ? videoPlayerBinding44.secondaryList : null;
                if (view12 != null) {
                    view12.setVisibility(View.GONE);
                }
                VideoPlayerBinding videoPlayerBinding45 = activityMisaVex.binding;
                View view13 = videoPlayerBinding45 != null ? videoPlayerBinding45.primaryList : null;
                if (view13 != null) {
                    view13.setVisibility(View.GONE);
                }
                VideoPlayerBinding videoPlayerBinding46 = activityMisaVex.binding;
                // Binding is read a final time; with no binding nothing is attached and the click
                // ends with only the count raised.
                SeekBar seekBar = videoPlayerBinding46 != null ? videoPlayerBinding46.seekBar : null;
                if (seekBar != null) {
                    // A SeekBar holds a single change listener, so each click replaces the earlier
                    // one and repeated clicks leave exactly one bound.
                    seekBar.setOnSeekBarChangeListener(new SeekChangeListener(activityMisaVex));
                    return;
                }
                return;
            // Any kind not listed, including negatives and numbers above 6, lands here and saves a
            // frame preview.
            default:
                int i9 = ActivityMisaVex.REQUEST_CODE;
                FormatUtils.pendingCount++;
                // Same gate as kinds 2 and 4: before any image is processed the toast is shown and
                // no thread is started.
                if (!activityMisaVex.isPermissionGranted) {
                    Toast.makeText(activityMisaVex, 2131952080, 0).show();
                    return;
                } else {
                    // The frame is rendered and written off the main thread by FramePreviewSaver
                    // kind 0; a new single-thread executor per click is shut down right after
                    // submit, so its thread ends once that one task finishes.
                    ExecutorService saveExecutor = Executors.newSingleThreadExecutor();
                    saveExecutor.execute(new FramePreviewSaver(activityMisaVex, 0));
                    saveExecutor.shutdown();
                    return;
                }
        }
    }
}
