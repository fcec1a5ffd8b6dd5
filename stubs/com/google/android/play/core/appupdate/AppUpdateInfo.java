// Stand-in for the Play in-app update SDK's AppUpdateInfo: availability and install status as the
// stand-in manager reports them; no update type is allowed.
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;

    AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    /** 1 = UPDATE_NOT_AVAILABLE, 2 = UPDATE_AVAILABLE. */
    public int updateAvailability() {
        return updateAvailability;
    }

    /** 0 = UNKNOWN, 11 = DOWNLOADED. */
    public int installStatus() {
        return installStatus;
    }

    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        return false;
    }
}
