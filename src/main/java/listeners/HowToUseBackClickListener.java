package listeners;

import android.app.Activity;
import android.view.View;

/**
 * Back icon of the old how-to-use guides (kind 0): closes the guide.
 */
public class HowToUseBackClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public HowToUseBackClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
