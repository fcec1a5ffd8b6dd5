/*
 * Reacts to a permission check for the browser fragment. When all are granted, it passes the host
 * activity and an IndexedAction, tagged 21 or 22 by mode, to d_2.G. When any is permanently
 * denied, it shows the fragment's rationale. The rationale callback continues the request in both
 * modes.
 */
package app.browser;

import app.click.IndexedAction;

import com.bumptech.glide.d_2;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class ImagePermissionListener implements MultiplePermissionsListener {
    /**
     * Selects the IndexedAction tag: 0 gives 21 and any other value gives 22; the listener itself
     * is passed along with the tag.
     */
    public final int mode;
    public final BrowserFragment fragment;

    public ImagePermissionListener(BrowserFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }


    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        switch (mode) {
            case 0:
                if (report.areAllPermissionsGranted()) {
                    d_2.G(fragment.hostActivity, new IndexedAction(21, ImagePermissionListener.this));
                }
                if (report.isAnyPermissionPermanentlyDenied()) {
                    BrowserFragment.showPermissionRationale(fragment);
                }
                break;
            default:
                if (report.areAllPermissionsGranted()) {
                    d_2.G(fragment.hostActivity, new IndexedAction(22, ImagePermissionListener.this));
                }
                //Check for permanent denial of any permission
                if (report.isAnyPermissionPermanentlyDenied()) {
                    BrowserFragment.showPermissionRationale(fragment);
                }
                break;
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List permissions, PermissionToken token) {
        // Both modes continue the request, so the system dialog appears without any extra
        // explanation.
        switch (mode) {
            case 0:
                token.continuePermissionRequest();
                break;
            default:
                //Handle the permission request rationale here
                token.continuePermissionRequest();
                break;
        }
    }
}
