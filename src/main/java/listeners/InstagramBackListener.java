package listeners;

import android.app.Activity;
import android.view.View;

/**
 * Back button of the Instagram downloader (kind 0): acts as the back key.
 */
public final class InstagramBackListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public InstagramBackListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
