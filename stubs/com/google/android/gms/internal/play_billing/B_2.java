// Stand-in (SDK not served here): Play Billing internal immutable list of products.
package com.google.android.gms.internal.play_billing;

public class B_2 {
}
