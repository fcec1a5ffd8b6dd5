package app.click;

import daldelin.videosaver.storysaver.activity.ActivityHome;

import com.google.android.play.core.install.zza;

public final class InstallStateHandler {
    public final ActivityHome home;

    public InstallStateHandler(ActivityHome homeActivity) {
        this.home = homeActivity;
    }

    /**
     * Status 11 shows the ready snackbar and status 4 unregisters the activity's
     * installStateListener. Other statuses are ignored, and so is a null appUpdateManager.
     */
    public final void onInstallStateUpdate(zza state) {

        ActivityHome homeActivity = this.home;

        int i = ActivityHome.INITIAL_STATE;

        final int installStatus = state.a;
        if (installStatus == 11) {
            homeActivity.showUpdateReadySnackbar();
        } else if (installStatus == 4) {
            final com.google.android.play.core.appupdate.d_2 updateManager = homeActivity.appUpdateManager;
            if (updateManager != null) {
                InstallStateHandler installStateListener = homeActivity.installStateListener;
                a8.h_2.b(installStateListener);
                // Locks the manager first, then its registry; keep this order when touching both.
                synchronized (updateManager) {
                    final com.google.android.play.core.appupdate.c_2 listenerRegistry = updateManager.b;
                    synchronized (listenerRegistry) {
                        listenerRegistry.a.d("unregisterListener");
                        listenerRegistry.d.remove(installStateListener);
                        listenerRegistry.a();
                    }
                }
            }
        }
    }
}
