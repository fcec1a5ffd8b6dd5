// Stand-in (SDK not served here): Play Billing internal object read by the ad graph.
package com.android.billingclient.api;

public class r_2 {
}
