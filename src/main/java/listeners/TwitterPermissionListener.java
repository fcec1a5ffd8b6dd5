package listeners;

import daldelin.videosaver.storysaver.activity.Downloader_PermissionGrant_Activity;

import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

/**
 * "Allow" of the permission screen (kind 1): asks for the media permissions (API 33 and up) or
 * the storage permissions, with request code 120, whose result the screen handles.
 */
public final class TwitterPermissionListener implements View.OnClickListener {
    public static final int REQUEST_CODE = 120;
    public final int kind;
    public final Downloader_PermissionGrant_Activity activity;

    public TwitterPermissionListener(int kind, Downloader_PermissionGrant_Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityCompat.requestPermissions(activity,
                Build.VERSION.SDK_INT >= 33 ? activity.mediaPermissions : activity.storagePermissions, REQUEST_CODE);
    }
}
