/*
 * Starts the how-to-download guide when clicked, using an explicit intent made from the holding
 * activity. That activity is not finished, so it stays beneath the guide.
 */
package handlers;

import daldelin.videosaver.storysaver.activity.ActivityHowToDownload;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * "Tutorials" of the DP share screen (kind 4): opens the how-to-download guide.
 */
public final class TutorialsClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public TutorialsClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // An explicit intent names its target class directly, so the guide needs no intent filter;
        // the clicked view is not used.
        activity.startActivity(new Intent(activity, ActivityHowToDownload.class));
    }
}
