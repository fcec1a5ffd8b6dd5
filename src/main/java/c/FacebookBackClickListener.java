package c;

import android.app.Activity;
import android.view.View;

/**
 * Back button of the Facebook downloader (kind 0): acts as the back key.
 */
public final class FacebookBackClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public FacebookBackClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
