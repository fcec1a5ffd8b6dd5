package c;

import android.app.Activity;
import android.view.View;

/**
 * Back button of a screen (kind 3: the profile-picture screen): closes it.
 */
public final class ProfilePictureBackClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ProfilePictureBackClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
