// Stand-in (SDK not served here): Google Play Billing (dialog activity)
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

/**
 * Play Billing's activity for its dialogs; b0 receives the dialog's result. No billing dialogs
 * are shown here.
 */
public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver b0;
}
