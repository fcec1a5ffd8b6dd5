package app.misavex;

import daldelin.videosaver.storysaver.dpcreater.ActivityMisaVex;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Answer to the DP editor's save permission request (kind 0: media permissions on Android 13 and
 * up, kind 1: storage permissions). All granted saves the DP; a permanent denial offers the app's
 * settings.
 */
public final class PermissionCallback implements MultiplePermissionsListener {
    public final ActivityMisaVex editor;
    public final int kind;

    public PermissionCallback(ActivityMisaVex editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            ActivityMisaVex.captureAndSaveDp(this.editor);
        } else if (report.isAnyPermissionPermanentlyDenied()) {
            ActivityMisaVex.showPermissionDialog(this.editor);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
