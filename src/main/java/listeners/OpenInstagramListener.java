package listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * "Open Instagram" of the Instagram downloader (kind 1): opens the Instagram app, or the site
 * when the app is not installed, to copy a link from.
 */
public final class OpenInstagramListener implements View.OnClickListener {
    public static final String INSTAGRAM_PACKAGE = "com.instagram.android";
    public final int kind;
    public final Activity activity;

    public OpenInstagramListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /** Opens the app of packageName, else site in a browser. */
    public static void openApp(Activity activity, String packageName, String site) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(site));
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        openApp(activity, INSTAGRAM_PACKAGE, "https://www.instagram.com/");
    }
}
