// Stand-in for the Play in-app update SDK's InstallState (4 = INSTALLED, 11 = DOWNLOADED).
package com.google.android.play.core.install;

public final class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
