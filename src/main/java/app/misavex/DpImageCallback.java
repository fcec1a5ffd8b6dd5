/*
 * Receives the image chosen in the photo picker and reports permission-request errors. A non-null
 * Uri is drawn into the editor's thumbnail view with Glide, then handed to an ImageLoadRunnable on
 * a one-off background thread, which marks the editor as having an image, posts the Uri to the
 * adapter and decodes the bitmap. Errors from Dexter only show a short toast.
 */
package app.misavex;

import daldelin.videosaver.storysaver.dpcreater.ActivityMisaVex;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding.VideoPlayerBinding;
import androidx.activity.result.ActivityResultCallback;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DpImageCallback implements ActivityResultCallback, PermissionRequestErrorListener {

    /**
     * Only read by onError; the toolbar passes 1 for the Android 13+ permission request and 2 for
     * the storage one.
     */
    public final int kind;
    public final ActivityMisaVex editor;

    public DpImageCallback(ActivityMisaVex activityMisaVex, int kind) {
        this.kind = kind;
        this.editor = activityMisaVex;
    }

    @Override
    public void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        int i = ActivityMisaVex.REQUEST_CODE;
        // A null Uri means nothing was picked, so the editor state is left untouched.
        if (uri != null) {
            ActivityMisaVex activityMisaVex = this.editor;
            com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(activityMisaVex).as(Drawable.class);
            com.bumptech.glide.RequestBuilder<Drawable> request = requestBuilder.load(uri);
            // Only android.resource URIs also get the theme and a resource signature; every other
            // scheme uses the plain request.
            if ("android.resource".equals(uri.getScheme())) {
                request = request.theme(activityMisaVex.getTheme()).signature(com.bumptech.glide.signature.AndroidResourceSignature.obtain(activityMisaVex));
            }
            VideoPlayerBinding videoPlayerBinding = activityMisaVex.binding;
            AppCompatImageView appCompatImageView = videoPlayerBinding != null ? videoPlayerBinding.thumbnailIcon : null;
            request.into(appCompatImageView);
            // Decode the picked image in the background
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new ImageLoadRunnable(activityMisaVex, uri, 0));
            // shutdown lets the queued decode finish and then ends the thread, so each pick uses
            // and releases its own thread.
            executor.shutdown();
        }
    }

    @Override
    public void onError(DexterError dexterError) {
        ActivityMisaVex activityMisaVex = this.editor;
        // Both branches show the same short toast; kind does not change the result.
        switch (this.kind) {
            case 1:
                int i = ActivityMisaVex.REQUEST_CODE;
                Toast.makeText(activityMisaVex, "Error occurred! ", 0).show();
                return;
            default:
                int i2 = ActivityMisaVex.REQUEST_CODE;
                Toast.makeText(activityMisaVex, "Error occurred! ", 0).show();
                return;
        }
    }
}
