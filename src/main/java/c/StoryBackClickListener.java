/*
 * Closes the story screen on a tap by finishing it, which returns to whichever screen started it.
 */
package c;

import daldelin.videosaver.storysaver.activity.Activity_Instagram_Stories;

import android.view.View;

/**
 * Back button of the story screen: closes it.
 */
public final class StoryBackClickListener implements View.OnClickListener {
    public final Activity_Instagram_Stories activity;
    public final int kind;

    public StoryBackClickListener(Activity_Instagram_Stories activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // finish() is used rather than onBackPressed(), so the tap ends the screen directly.
        activity.finish();
    }
}
