/*
 * Opens the app's store page when clicked. The page address is built from the running package's
 * name, so the listener fits any application id. If no installed app can handle the view intent,
 * the error is only printed and nothing opens.
 */
package handlers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * "Rate me" of the DP share screen (kind 2): opens the app's store page.
 */
public final class RateMeClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public RateMeClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
