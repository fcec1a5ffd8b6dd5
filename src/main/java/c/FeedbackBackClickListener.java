package c;

import android.app.Activity;
import android.view.View;

/**
 * Back button of the feedback form (kind 0): closes it.
 */
public final class FeedbackBackClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public FeedbackBackClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
