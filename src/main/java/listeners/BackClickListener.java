package listeners;

import android.app.Activity;
import android.view.View;

/**
 * Back button of a screen (kind 2: the status viewer): acts as the back key.
 */
public final class BackClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public BackClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
