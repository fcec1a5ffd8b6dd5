package listeners;

import android.app.Activity;

/**
 * Back icon of the old WhatsApp how-to-use guide: as HowToUseBackClickListener.
 */
public final class HowToUseWpBackClickListener extends HowToUseBackClickListener {
    public HowToUseWpBackClickListener(int kind, Activity activity) {
        super(kind, activity);
    }
}
