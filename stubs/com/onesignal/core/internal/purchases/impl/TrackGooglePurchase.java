// Stand-in (SDK not served here): OneSignal's purchase tracker; no purchases are ever made here.
package com.onesignal.core.internal.purchases.impl;

public class TrackGooglePurchase {
    /** Purchase tracking needs Play Billing, which answers no purchases here; nothing to track. */
    public static void a(TrackGooglePurchase tracker) {
    }
}
