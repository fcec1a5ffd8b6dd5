package c;

import android.app.Activity;
import android.view.View;

/**
 * Back button of the feedback form (kind 0): closes it.
 */
public final class h1_2 implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public h1_2(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
