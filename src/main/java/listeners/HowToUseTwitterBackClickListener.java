package listeners;

import android.app.Activity;

/**
 * Back icon of the old Twitter how-to-use guide: as HowToUseBackClickListener.
 */
public final class HowToUseTwitterBackClickListener extends HowToUseBackClickListener {
    public HowToUseTwitterBackClickListener(int kind, Activity activity) {
        super(kind, activity);
    }
}
