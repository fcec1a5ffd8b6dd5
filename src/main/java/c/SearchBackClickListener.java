package c;

import android.app.Activity;
import android.view.View;

/**
 * Back button of a screen (kind 2: the profile-picture search): closes it.
 */
public final class SearchBackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public SearchBackClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
