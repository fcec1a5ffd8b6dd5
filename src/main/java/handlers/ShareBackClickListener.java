package handlers;

import android.app.Activity;
import android.view.View;

/**
 * Back button of the DP share screen (kind 2): closes it.
 */
public final class ShareBackClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ShareBackClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
