package c;

import android.app.Activity;
import android.view.View;

import listeners.OpenInstagramListener;

/**
 * "Open Facebook" of the Facebook downloader (kind 0): opens the Facebook app, or the site when
 * the app is not installed, to copy a link from.
 */
public final class OpenFacebookClickListener implements View.OnClickListener {
    public static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    public final Activity activity;
    public final int kind;

    public OpenFacebookClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        OpenInstagramListener.openApp(activity, FACEBOOK_PACKAGE, "https://www.facebook.com/");
    }
}
