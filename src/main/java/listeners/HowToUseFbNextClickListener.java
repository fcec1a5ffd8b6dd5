package listeners;

import android.app.Activity;

/**
 * Next button of the old Facebook how-to-use guide: as HowToUseNextClickListener.
 */
public final class HowToUseFbNextClickListener extends HowToUseNextClickListener {
    public HowToUseFbNextClickListener(int kind, Activity activity) {
        super(kind, activity);
    }
}
