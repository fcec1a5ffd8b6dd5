package c;

import android.app.Activity;
import android.view.View;

/**
 * "Exit" of the exit screen: closes every screen of the app.
 */
public final class ExitAppClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ExitAppClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishAffinity();
    }
}
