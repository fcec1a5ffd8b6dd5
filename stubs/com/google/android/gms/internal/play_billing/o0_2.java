// Stand-in (SDK not served here): Google Play Billing internal helpers
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.BillingResult;

/**
 * Billing helpers: c reads the billing result an intent carries, f logs a warning.
 */
public final class o0_2 {
    private o0_2() {
    }

    public static BillingResult c(Intent intent, String tag) {
        int responseCode = intent == null ? 6 : intent.getIntExtra("RESPONSE_CODE", 0);
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
