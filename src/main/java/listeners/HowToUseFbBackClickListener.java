package listeners;

import android.app.Activity;

/**
 * Back icon of the old Facebook how-to-use guide: as HowToUseBackClickListener.
 */
public final class HowToUseFbBackClickListener extends HowToUseBackClickListener {
    public HowToUseFbBackClickListener(int kind, Activity activity) {
        super(kind, activity);
    }
}
