/*
 * Handles the three action rows of the video sheet that BrowserClickListener builds, each row
 * bound to one VideoDownloadData. Kind 0 closes the sheet and starts a permission check whose
 * listener receives the data. Kind 1 shares the URL of the stream at the fragment's progressValue,
 * and every other kind copies that URL. progressValue indexes the videoList in the reversed order
 * that the sheet left it in.
 */
package app.browser;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.model.VideoDownloadData;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.karumi.dexter.Dexter;

public final  class DownloadItemClickListener implements View.OnClickListener {
    public final int kind;
    public final BrowserFragment owner;
    public final VideoDownloadData data;

    public DownloadItemClickListener(BrowserFragment owner, VideoDownloadData data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        BrowserFragment browserFragment = owner;
        VideoDownloadData videoDownloadData = this.data;
        switch (kind) {
            case 0:
                browserFragment.bottomSheetDialog.dismiss();
                // API 33 and above request mediaPermissions and use
                // VideoDownloadPermissionListener. Older versions request storagePermissions and
                // use VideoSavePermissionListener. Their error listeners, kinds 8 and 9, show the
                // same toast.
                if (Build.VERSION.SDK_INT >= 33) {
                    Dexter.withContext(browserFragment.hostActivity).withPermissions(browserFragment.mediaPermissions).withListener(new VideoDownloadPermissionListener(browserFragment, videoDownloadData)).withErrorListener(new BrowserActionListener(browserFragment, 8)).onSameThread().check();
                    return;
                } else {
                    Dexter.withContext(browserFragment.hostActivity).withPermissions(browserFragment.storagePermissions).withListener(new VideoSavePermissionListener(browserFragment, videoDownloadData)).withErrorListener(new BrowserActionListener(browserFragment, 9)).onSameThread().check();
                    return;
                }
            case 1:
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // progressValue must be a valid index into videoList, or get throws before the
                // chooser opens.
                intent.putExtra("android.intent.extra.TEXT", videoDownloadData.videoList.get(browserFragment.progressValue).url);
                browserFragment.startActivity(Intent.createChooser(intent, "Share via"));
                browserFragment.bottomSheetDialog.dismiss();
                return;
            default:
                // An empty or null URL only shows try_again_message and leaves the sheet open.
                // Otherwise the URL is put on the clipboard and the sheet is dismissed.
                if (TextUtils.isEmpty(videoDownloadData.videoList.get(browserFragment.progressValue).url)) {
                    Toast.makeText(browserFragment.hostActivity, R.string.try_again_message, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Toast.makeText(browserFragment.hostActivity, R.string.task_messege, Toast.LENGTH_SHORT).show();
                    Object systemService = browserFragment.hostActivity.getSystemService("clipboard");
                    ((ClipboardManager) systemService).setText(videoDownloadData.videoList.get(browserFragment.progressValue).url);
                    browserFragment.bottomSheetDialog.dismiss();
                    return;
                }
        }
    }
}
