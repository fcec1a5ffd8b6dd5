/*
 * Connects two callbacks to the home activity held in home. onLaunchTarget starts ActivityCreation
 * with that activity as the context. A Dexter permission-request error shows a short toast
 * instead.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivityCreation;
import daldelin.videosaver.storysaver.activity.ActivityHome;

import android.content.Intent;
import android.widget.Toast;

import app.flow.LaunchCallback;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public final class CreationNavigator implements PermissionRequestErrorListener, LaunchCallback {
    public final ActivityHome home;

    public CreationNavigator(ActivityHome homeActivity) {
        this.home = homeActivity;
    }

    @Override
    public void onLaunchTarget() {
        ActivityHome activityHome = this.home;
        activityHome.startActivity(new Intent(activityHome, ActivityCreation.class));
    }

    @Override
    public void onError(DexterError dexterError) {
        // Duration 0 is Toast.LENGTH_SHORT. The DexterError's details are not read.
        Toast.makeText(this.home, "Error occurred! ", 0).show();
    }
}
