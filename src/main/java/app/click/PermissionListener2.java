/*
 * Receives the outcome of a multi-permission request made from the home screen. The two classId
 * values behave the same: a rationale request just continues the request, and once every
 * permission is granted, d_2.G is called with the activity and a new CreationNavigator.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivityHome;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class PermissionListener2 implements MultiplePermissionsListener {
    /**
     * Either value leads to the same behavior in both callbacks.
     */
    public final int classId;
    public final ActivityHome activity;

    public PermissionListener2(ActivityHome activityHome, int i) {
        this.classId = i;
        this.activity = activityHome;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        switch (this.classId) {
            case 0:
                // The request goes on without any custom explanation being shown first.
                permissionToken.continuePermissionRequest();
                break;
            default:
                permissionToken.continuePermissionRequest();
                break;
        }
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        switch (this.classId) {
            case 0:
                // A partial grant or a denial falls through with no action and no feedback to the
                // user.
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    ActivityHome activityHome = this.activity;
                    com.bumptech.glide.d_2.G(activityHome, new CreationNavigator(activityHome));
                }
                break;
            default:
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    ActivityHome activityHome2 = this.activity;
                    com.bumptech.glide.d_2.G(activityHome2, new CreationNavigator(activityHome2));
                }
                break;
        }
    }
}
