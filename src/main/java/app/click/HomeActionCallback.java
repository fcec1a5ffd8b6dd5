package app.click;

import daldelin.videosaver.storysaver.activity.ActivityHome;
import daldelin.videosaver.storysaver.activity.ActivityM;
import daldelin.videosaver.storysaver.hashtag.ActivityHashTag;

import android.content.Intent;

import app.flow.LaunchCallback;

/**
 * Where a home tile goes once its interstitial (if any) is over: kind 0 (mImageFour) opens the
 * browser, kind 2 (mImageThree) the hashtag library.
 */
public final class HomeActionCallback implements LaunchCallback {
    public final int kind;
    public final ActivityHome home;

    public HomeActionCallback(int kind, ActivityHome home) {
        this.kind = kind;
        this.home = home;
    }

    @Override
    public void onLaunchTarget() {
        switch (this.kind) {
            case 0:
                home.startActivity(new Intent(home, ActivityM.class));
                return;
            default:
                home.startActivity(new Intent(home, ActivityHashTag.class));
                return;
        }
    }
}
