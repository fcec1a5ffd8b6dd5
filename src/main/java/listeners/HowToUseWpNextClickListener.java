package listeners;

import android.app.Activity;

/**
 * Next button of the old WhatsApp how-to-use guide: as HowToUseNextClickListener.
 */
public final class HowToUseWpNextClickListener extends HowToUseNextClickListener {
    public HowToUseWpNextClickListener(int kind, Activity activity) {
        super(kind, activity);
    }
}
