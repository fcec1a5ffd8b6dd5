// Stand-in (SDK not served here): iZooto's notification-dismissed receiver; no iZooto notifications arrive here.
package com.izooto;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationDismissedReceiver extends BroadcastReceiver {
    public static int a;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
