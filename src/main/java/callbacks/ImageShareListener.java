package callbacks;

import daldelin.videosaver.storysaver.activity.Downloader_ViewSingleImage_Activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Share of the single-image viewer (kind 2): shares the shown image file.
 */
public final class ImageShareListener implements View.OnClickListener {
    public final int kind;
    public final Downloader_ViewSingleImage_Activity activity;

    public ImageShareListener(int kind, Downloader_ViewSingleImage_Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /** An image send of the viewer's file, to be given a target or a chooser. */
    public static Intent shareIntent(Downloader_ViewSingleImage_Activity activity) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(activity.path));
        return new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(Intent.createChooser(shareIntent(activity), "Share via"));
    }
}
