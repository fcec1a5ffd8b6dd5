// Stand-in (SDK not served here): OneSignal (permissions activity)
package com.onesignal.core.activities;

import android.app.Activity;

/**
 * OneSignal's permission prompt. Push is not available here, so results are not passed on.
 */
public class PermissionsActivity extends Activity {
    public static void a(PermissionsActivity activity, String[] permissions, int[] grantResults) {
    }
}
