package app.click;

import daldelin.videosaver.storysaver.activity.ActivityHome;

/**
 * Handles the update info result. Mode 0 passes 1 and other modes pass 0; the same number must go
 * to both the k_2.a lookup and startUpdateFlow.
 */
public final class UpdateCheckCallback implements Z7.l_2 {
    public final int mode;
    public final ActivityHome home;

    public UpdateCheckCallback(ActivityHome activityHome, int mode) {
        this.mode = mode;
        this.home = activityHome;
    }

    @Override
    public final Object invoke(Object obj) {
        M7.j_2 unit = M7.j_2.a;
        ActivityHome activityHome = this.home;
        switch (this.mode) {
            case 0:
                com.google.android.play.core.appupdate.a_2 appUpdateInfo = (com.google.android.play.core.appupdate.a_2) obj;
                int initialState = ActivityHome.INITIAL_STATE;
                a8.h_2.e(appUpdateInfo, "appUpdateInfo");
                // The flow starts only when both checks pass. Otherwise status 11 shows the ready
                // snackbar, and anything else does nothing.
                if (appUpdateInfo.a == 2 && appUpdateInfo.a(com.google.android.play.core.appupdate.k_2.a(1)) != null) {
                    activityHome.startUpdateFlow(appUpdateInfo, 1);
                } else if (appUpdateInfo.b == 11) {
                    activityHome.showUpdateReadySnackbar();
                }
                return unit;
            default:
                com.google.android.play.core.appupdate.a_2 updateInfo = (com.google.android.play.core.appupdate.a_2) obj;
                int homeState = ActivityHome.INITIAL_STATE;
                a8.h_2.e(updateInfo, "appUpdateInfo");
                if (updateInfo.a == 2 && updateInfo.a(com.google.android.play.core.appupdate.k_2.a(0)) != null) {
                    activityHome.startUpdateFlow(updateInfo, 0);
                } else if (updateInfo.b == 11) {
                    activityHome.showUpdateReadySnackbar();
                }
                return unit;
        }
    }
}
