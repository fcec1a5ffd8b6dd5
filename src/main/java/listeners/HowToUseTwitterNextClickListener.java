package listeners;

import android.app.Activity;

/**
 * Next button of the old Twitter how-to-use guide: as HowToUseNextClickListener.
 */
public final class HowToUseTwitterNextClickListener extends HowToUseNextClickListener {
    public HowToUseTwitterNextClickListener(int kind, Activity activity) {
        super(kind, activity);
    }
}
