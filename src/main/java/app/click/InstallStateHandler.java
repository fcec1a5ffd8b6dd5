/*
 * Reacts to install progress of an in-app update for the home activity. Once the update is
 * downloaded it shows the ready snackbar. Once it is installed it unregisters the activity's
 * stored listener from the update manager so no further states arrive, and other statuses are
 * ignored.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivityHome;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import kotlin.jvm.internal.Intrinsics;

public final class InstallStateHandler implements InstallStateUpdatedListener {
    public final ActivityHome home;

    public InstallStateHandler(ActivityHome homeActivity) {
        this.home = homeActivity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {

        ActivityHome homeActivity = this.home;

        int i = ActivityHome.INITIAL_STATE;

        final int installStatus = state.installStatus();
        // 11 is InstallStatus.DOWNLOADED and 4 is InstallStatus.INSTALLED.
        if (installStatus == 11) {
            homeActivity.showUpdateReadySnackbar();
        } else if (installStatus == 4) {
            final AppUpdateManager updateManager = homeActivity.appUpdateManager;
            if (updateManager != null) {
                InstallStateHandler installStateListener = homeActivity.installStateListener;
                // Throws if the stored listener is null, so the activity must keep that field set
                // while its update manager exists.
                Intrinsics.checkNotNull(installStateListener);
                updateManager.unregisterListener(installStateListener);
            }
        }
    }
}
