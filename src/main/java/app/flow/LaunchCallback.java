package app.flow;

/**
 * What runs once a full-screen ad that com.bumptech.glide.d_2.G or H shows is over, or at once
 * when there is no ad to show: it goes on to where the user was headed.
 */
public interface LaunchCallback {
    void onLaunchTarget();
}
