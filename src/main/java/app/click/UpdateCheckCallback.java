/*
 * Decides, from the AppUpdateInfo result of an in-app update check, whether to start an update
 * flow on the home activity or show its ready snackbar, using the update type set by mode. It
 * returns Unit.INSTANCE in every case, because the Kotlin Function1 contract needs a return value.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivityHome;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the update info result. Mode 0 passes 1 and other modes pass 0; the same number must go
 * to both the AppUpdateOptions lookup and startUpdateFlow.
 */
public final class UpdateCheckCallback implements Function1<Object, Unit> {
    public final int mode;
    public final ActivityHome home;

    public UpdateCheckCallback(ActivityHome activityHome, int mode) {
        this.mode = mode;
        this.home = activityHome;
    }

    /**
     * obj must be an AppUpdateInfo: another type fails the cast, and null fails
     * checkNotNullParameter.
     */
    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ActivityHome activityHome = this.home;
        switch (this.mode) {
            case 0:
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                int initialState = ActivityHome.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");
                // Starts the flow only when availability is 2 (UPDATE_AVAILABLE) and the type is
                // allowed. For example, availability 2 with the type not allowed but installStatus
                // 11 (DOWNLOADED) shows the snackbar instead.
                if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
                    activityHome.startUpdateFlow(appUpdateInfo, 1);
                } else if (appUpdateInfo.installStatus() == 11) {
                    activityHome.showUpdateReadySnackbar();
                }
                return unit;
            default:
                AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
                int homeState = ActivityHome.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(updateInfo, "appUpdateInfo");
                // Type 0 is AppUpdateType.FLEXIBLE, and type 1 in the other branch is IMMEDIATE.
                if (updateInfo.updateAvailability() == 2 && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
                    activityHome.startUpdateFlow(updateInfo, 0);
                } else if (updateInfo.installStatus() == 11) {
                    activityHome.showUpdateReadySnackbar();
                }
                return unit;
        }
    }
}
