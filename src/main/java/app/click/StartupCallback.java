package app.click;

import daldelin.videosaver.storysaver.activity.ActivityHome;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;

/**
 * Passed in mode 0 as the completion callback when UpdateResultHandler starts the initializer.
 */
public final class StartupCallback {
    public final int mode;

    public StartupCallback(int mode) {
        this.mode = mode;
    }

    public final void handleResult(Q3.a_2 status) {
        switch (this.mode) {
            case 0:
                int initialState = ActivityHome.INITIAL_STATE;

                return;
            default:
                ApplicationDownloader app = ApplicationDownloader.instance;

                return;
        }
    }
}
