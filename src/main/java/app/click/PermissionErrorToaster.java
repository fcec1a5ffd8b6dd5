package app.click;

import daldelin.videosaver.storysaver.activity.ActivityHome;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/**
 * Shows a short toast on a Dexter request error. Both modes behave the same, and the error details
 * are not used.
 */
public final class PermissionErrorToaster implements PermissionRequestErrorListener {
    public final int mode;
    public final ActivityHome home;

    public PermissionErrorToaster(ActivityHome homeActivity, int mode) {
        this.mode = mode;
        this.home = homeActivity;
    }

    @Override
    public void onError(DexterError error) {
        ActivityHome homeActivity = this.home;
        switch (this.mode) {
            case 1:
                int i = ActivityHome.INITIAL_STATE;
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(homeActivity, "Error occurred! ", 0).show();
                return;
            default:
                int j = ActivityHome.INITIAL_STATE;
                Toast.makeText(homeActivity, "Error occurred! ", 0).show();
                return;
        }
    }
}
