// Stand-in (SDK not served here): iZooto push SDK (notification click target)
package com.izooto;

import android.app.Activity;
import android.content.Context;

/**
 * iZooto's notification click target. No notifications arrive here, so nothing is opened.
 */
public class TargetActivity extends Activity {
    public static String X;
    /** Set once a deep link has been handed on. */
    public static boolean Z;
    /** The context the click is handled with. */
    public Context W;
    /** The landing url of the clicked notification. */
    public String x;

    /** Whether a landing page can be opened from context; never here. */
    public static boolean c(Context context) {
        return false;
    }

    /** Hands a notification click on to the app; no clicks arrive here. */
    public static void a(Context context) {
    }
}
