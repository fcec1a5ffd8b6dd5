// Stand-in (SDK not served here): iZooto push SDK (notification action receiver)
package com.izooto;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * iZooto's notification action receiver. No notifications arrive here, so it ignores broadcasts.
 */
public class NotificationActionReceiver extends BroadcastReceiver {
    public static String q;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
