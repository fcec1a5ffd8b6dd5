/*
 * Renders the editor's headerRow view into a JPEG in the app cache and opens ActivityPreview on
 * it, or, for other kinds, closes the loading dialog and shows a toast. Kind 0 is what
 * EditorToolbarClickListener submits to a background executor; any exception there is posted to
 * the main looper as TaskRunnable kind 12 along with the exception.
 */
package app.misavex;

import daldelin.videosaver.storysaver.dpcreater.ActivityMisaVex;
import daldelin.videosaver.storysaver.dpcreater.ActivityPreview;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import app.adapter.TaskRunnable;
import app.databinding.VideoPlayerBinding;

import java.io.File;
import java.io.FileOutputStream;

public final class FramePreviewSaver implements Runnable {

    /**
     * 0 saves the frame preview; 1 and every other value only close the loading dialog and show a
     * toast.
     */
    public final int kind;
    public final ActivityMisaVex editor;

    public FramePreviewSaver(ActivityMisaVex activityMisaVex, int kind) {
        this.kind = kind;
        this.editor = activityMisaVex;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ActivityMisaVex activityMisaVex = this.editor;
        switch (kind) {
            case 0:
                int i = ActivityMisaVex.REQUEST_CODE;
                // Render the frame view into a JPEG in the cache and open the preview
                try {
                    File cacheDir = activityMisaVex.getCacheDir();
                    File file = new File(cacheDir, "DaldeLinLakeLight/DPCreator");
                    // mkdirs also creates the intermediate folder; if it fails, the isDirectory
                    // check below ends the run with no file and no toast.
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    if (file.isDirectory()) {
                        // Example:
                        // <cache>/DaldeLinLakeLight/DPCreator/<millis>framePreview.jpeg.
                        // The millisecond prefix keeps saves made at different times from
                        // overwriting each other.
                        String str = file + "/" + System.currentTimeMillis() + "framePreview.jpeg";
                        File parentFile = new File(str).getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                        VideoPlayerBinding videoPlayerBinding = activityMisaVex.binding;
                        // Width and height come from headerRow's laid-out size; with no binding or
                        // headerRow both stay 0, and Bitmap.createBitmap throws for a zero size,
                        // which the catch below turns into the posted error.
                        View widthView = videoPlayerBinding != null ? videoPlayerBinding.headerRow : null;
                        int width = widthView != null ? widthView.getWidth() : 0;
                        VideoPlayerBinding heightBinding = activityMisaVex.binding;
                        View heightView = heightBinding != null ? heightBinding.headerRow : null;
                        int height = heightView != null ? heightView.getHeight() : 0;
                        // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 600 header needs about
                        // 2.6 MB before compression.
                        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(createBitmap);
                        VideoPlayerBinding videoPlayerBinding2 = activityMisaVex.binding;
                        View view = videoPlayerBinding2 != null ? videoPlayerBinding2.headerRow : null;
                        if (view != null) {
                            view.draw(canvas);
                        }
                        FileOutputStream fileOutputStream = new FileOutputStream(str);
                        try {
                            // Quality 80 on the 0 to 100 scale; the finally closes the stream even
                            // when compress or flush throws, and the exception still reaches the
                            // outer catch.
                            createBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
                            fileOutputStream.flush();
                        } finally {
                            fileOutputStream.close();
                        }
                        Intent intent = new Intent(activityMisaVex, ActivityPreview.class);
                        // The preview receives the file path as a plain string under the extra
                        // name imageUrl, not a content Uri.
                        intent.putExtra("imageUrl", str);
                        activityMisaVex.startActivity(intent);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // Errors are reported on the main thread through TaskRunnable kind 12 and also
                    // printed; any partly written file is left in the cache.
                    new Handler(Looper.getMainLooper()).post(new TaskRunnable(activityMisaVex, 12, e));
                    e.printStackTrace();
                    return;
                }
            case 1:
                // Kinds 1 and default do the same: close loadingDialog when it exists, then toast
                // the string resource.
                Dialog dialog = activityMisaVex.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                Toast.makeText(activityMisaVex, activityMisaVex.getString(2131952131), 0).show();
                return;
            default:
                Dialog dialog2 = activityMisaVex.loadingDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                Toast.makeText(activityMisaVex, activityMisaVex.getString(2131952131), 0).show();
                return;
        }
    }
}
